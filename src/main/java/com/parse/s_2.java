package com.parse;

import java.util.concurrent.Callable;

/**
 * Callable whose body is selected by {@link #kind}.
 */
public final class s_2 implements Callable {

  public final int kind;

  public final Object target;

  public s_2(Object object, int kind) {
    this.kind = kind;
    this.target = object;
  }

  /**
   * Takes no task. Kind 0 needs a FileObjectStore in target, and any other value needs an
   * AuthenticationCallback.
   */
  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        return FileObjectStore.a((FileObjectStore) this.target);
      default:
        return ParseAuthenticationManager.a((AuthenticationCallback) this.target);
    }
  }
}
