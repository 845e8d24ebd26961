/*
 * Declares one method injecting dependencies into an ActorInfoVideoFragment instance.
 */
package com.cyvenor.hebe.ui.actor;

public interface ActorInfoVideoFragment_GeneratedInjector {
  void injectActorInfoVideoFragment(ActorInfoVideoFragment actorInfoVideoFragment);
}
