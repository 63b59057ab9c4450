/*
 * Passes lifecycle events from an owner to the wrapped HomeViewModel: ON_CREATE runs
 * getStaffStartTopicListForHome and ON_RESUME runs loadItems, while onAny dispatches and every
 * other event do nothing.
 */
package com.calvotro.freaksstoreapp.ui.main.home;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class HomeViewModel_LifecycleAdapter implements GeneratedAdapter {
  public final HomeViewModel mReceiver;

  public HomeViewModel_LifecycleAdapter(HomeViewModel receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // A null logger lets the call always run; otherwise the logger must approve each call by
      // method name and call type 1.
      if (!hasLogger || logger.approveCall("loadItems", 1)) {
        mReceiver.loadItems();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogger || logger.approveCall("getStaffStartTopicListForHome", 1)) {
        mReceiver.getStaffStartTopicListForHome();
      }
      return;
    }
  }
}
