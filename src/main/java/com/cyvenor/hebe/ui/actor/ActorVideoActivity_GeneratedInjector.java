/*
 * Declares one method that injects dependencies into an ActorVideoActivity instance.
 */
package com.cyvenor.hebe.ui.actor;

public interface ActorVideoActivity_GeneratedInjector {
  void injectActorVideoActivity(ActorVideoActivity actorVideoActivity);
}
