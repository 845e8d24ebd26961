/*
 * Declares one method that injects dependencies into a FilmChannelFragment instance.
 */
package com.cyvenor.hebe.ui.film;

public interface FilmChannelFragment_GeneratedInjector {
  void injectFilmChannelFragment(FilmChannelFragment filmChannelFragment);
}
