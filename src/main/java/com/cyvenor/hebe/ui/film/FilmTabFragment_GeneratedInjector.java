/*
 * Declares one method that injects dependencies into a FilmTabFragment instance.
 */
package com.cyvenor.hebe.ui.film;

public interface FilmTabFragment_GeneratedInjector {
  void injectFilmTabFragment(FilmTabFragment filmTabFragment);
}
