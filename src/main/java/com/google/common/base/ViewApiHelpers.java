/*
 * Each static method passes its arguments straight to one view, autofill or resource-loader call
 * and returns that call's result. Callers can reach these APIs through this class without using
 * the types themselves. No state is kept, the methods can be called in any order, and doNothing
 * has an empty body.
 */
package com.google.common.base;

import android.content.res.loader.ResourcesLoader;
import android.view.ViewStructure;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Static wrappers around newer platform API calls on resource loaders and views.
 */
public final class ViewApiHelpers {

  /**
   * Builds a new, empty loader on each call; nothing is cached, so two calls give two distinct
   * loaders.
   */
  public static ResourcesLoader createResourcesLoader() {
    return new ResourcesLoader();
  }

  public static WindowInsets rootWindowInsets(android.view.View v) {
    return v.getRootWindowInsets();
  }

  public static AutofillId autofillId(TextInputLayout v) {
    return v.getAutofillId();
  }

  public static void doNothing() {}

  public static void setKeyboardNavigationCluster(AppBarLayout v, boolean value) {
    v.setKeyboardNavigationCluster(value);
  }

  public static void setDefaultFocusHighlightEnabled(NavigationBarItemView v, boolean value) {
    v.setDefaultFocusHighlightEnabled(value);
  }

  /**
   * The view writes its autofill data into the caller's structure, with the flags passed through
   * unchanged.
   */
  public static void onProvideAutofillStructure(
      TextInputLayout v, ViewStructure structure, int vFlags) {
    v.onProvideAutofillStructure(structure, vFlags);
  }

  public static void onProvideAutofillVirtualStructure(
      TextInputLayout v, ViewStructure structure, int vFlags) {
    v.onProvideAutofillVirtualStructure(structure, vFlags);
  }
}
