/*
 * Declares one method that injects dependencies into an ActorChannelFragment instance.
 */
package com.cyvenor.hebe.ui.actor;

public interface ActorChannelFragment_GeneratedInjector {
  void injectActorChannelFragment(ActorChannelFragment actorChannelFragment);
}
