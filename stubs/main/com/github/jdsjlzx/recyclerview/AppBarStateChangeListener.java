/*
 * Stand-in for LRecyclerView's AppBarStateChangeListener (com.github.jdsjlzx.recyclerview, not served by the
 * registry): an AppBarLayout offset listener that reports only changes between expanded, collapsed and
 * in between.
 */
package com.github.jdsjlzx.recyclerview;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * The three states. A class of constants rather than an enum: the app's Kotlin callers switch over it
     * with `when` statements that have no null or else branch, which Kotlin 1.7+ rejects for an enum subject.
     */
    public static final class State {
        public static final State EXPANDED = new State("EXPANDED");
        public static final State COLLAPSED = new State("COLLAPSED");
        public static final State IDLE = new State("IDLE");

        private final String name;

        private State(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private State current = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != current) {
            current = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
