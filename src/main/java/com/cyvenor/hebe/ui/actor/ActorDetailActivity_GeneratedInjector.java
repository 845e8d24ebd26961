/*
 * Declares one method that injects dependencies into an ActorDetailActivity instance.
 */
package com.cyvenor.hebe.ui.actor;

public interface ActorDetailActivity_GeneratedInjector {
  void injectActorDetailActivity(ActorDetailActivity actorDetailActivity);
}
