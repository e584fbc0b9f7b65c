/*
 * Named in MainActivityTest's @Config; with no methods overridden, TabHost and TabSpec calls reach
 * the framework's own code.
 */
package com.rallavo.tipswalktroughkine;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Empty shadows that let the real TabHost run: Robolectric's own put the tab indicators outside the
 * TabWidget.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {}
}
