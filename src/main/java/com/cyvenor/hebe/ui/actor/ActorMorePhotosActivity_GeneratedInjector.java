/*
 * Declares one method injecting dependencies into an ActorMorePhotosActivity instance.
 */
package com.cyvenor.hebe.ui.actor;

public interface ActorMorePhotosActivity_GeneratedInjector {
  void injectActorMorePhotosActivity(ActorMorePhotosActivity actorMorePhotosActivity);
}
