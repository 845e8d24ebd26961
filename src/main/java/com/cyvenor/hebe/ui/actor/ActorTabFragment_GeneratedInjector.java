/*
 * Declares one method that injects dependencies into an ActorTabFragment instance.
 */
package com.cyvenor.hebe.ui.actor;

public interface ActorTabFragment_GeneratedInjector {
  void injectActorTabFragment(ActorTabFragment actorTabFragment);
}
