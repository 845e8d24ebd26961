package org.cyvenor.upload;

public final class R {
  private R() {
  }
}
