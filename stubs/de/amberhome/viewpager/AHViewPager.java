// Stand-in for the third-party B4A view pager library's AHViewPager (de.amberhome.viewpager),
// written from the app's callers: a real view that shows one page of an AHPageContainer at a time
// (the pages fill it; the others are kept laid out but invisible). GotoPage or CurrentPage, or a
// horizontal fling, changes the page: PageChanged(position) is raised, then
// PageScrollStateChanged(0) once the page has settled (posted).
package de.amberhome.viewpager;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AHViewPager extends ViewWrapper<ViewGroup> {
    private AHPageContainer container;
    private int current;

    /** The pager's view: its pages stacked, and flings left or right turning them. */
    private class Pages extends FrameLayout {
        private boolean flung;
        private final GestureDetector flings;

        Pages(Context context) {
            super(context);
            flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                    if (e1 == null || Math.abs(vx) < 2 * Math.abs(vy) || Math.abs(e2.getX() - e1.getX()) < getWidth() / 4f) {
                        return false;
                    }
                    flung = true;
                    GotoPage(current + (vx < 0 ? 1 : -1), true);
                    return true;
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            flung = false;
            flings.onTouchEvent(ev);
            return flung;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            flings.onTouchEvent(ev);
            return true;
        }
    }

    /** Creates the pager over container's pages (page 0 shown); events go to eventName_PageChanged and eventName_PageScrollStateChanged. */
    public void Initialize(BA ba, AHPageContainer container, String eventName) {
        innerInitialize(ba, eventName, new Pages(ba.context));
        this.container = container;
        container.pager = this;
        current = 0;
        pagesChanged();
    }

    /** Puts the container's pages (in its order) into the view. */
    void pagesChanged() {
        ViewGroup view = getObject();
        view.removeAllViews();
        for (View page : container.pages) {
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            view.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        current = Math.max(0, Math.min(current, container.pages.size() - 1));
        showCurrent();
    }

    private void showCurrent() {
        for (int i = 0; i < container.pages.size(); i++) {
            container.pages.get(i).setVisibility(i == current ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** Shows page (smooth is the original's animation; the page changes at once here). */
    public void GotoPage(int page, boolean smooth) {
        if (page == current || page < 0 || page >= container.pages.size()) {
            return;
        }
        current = page;
        showCurrent();
        if (hasSub("_pagechanged")) {
            raise("_pagechanged", page);
        }
        if (hasSub("_pagescrollstatechanged")) {
            ba.raiseEventFromUI(getObject(), eventName + "_pagescrollstatechanged", 0);
        }
    }

    public int getCurrentPage() {
        return current;
    }

    public void setCurrentPage(int page) {
        GotoPage(page, false);
    }
}
