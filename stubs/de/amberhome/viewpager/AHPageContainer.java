// Stand-in for the third-party B4A view pager library's AHPageContainer (de.amberhome.viewpager),
// written from the app's callers: the ordered pages (a view and a title each) an AHViewPager shows.
package de.amberhome.viewpager;

import android.view.View;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class AHPageContainer {
    final ArrayList<View> pages = new ArrayList<>();
    final ArrayList<String> titles = new ArrayList<>();
    /** The pager showing these pages, told of every change. */
    AHViewPager pager;
    private boolean initialized;

    public void Initialize(BA ba) {
        pages.clear();
        titles.clear();
        initialized = true;
    }

    public boolean getIsInitialized() {
        return initialized;
    }

    /** Inserts page (with its title) at index; the pager moves it out of any parent it has. */
    public void AddPageAt(View page, String title, int index) {
        pages.add(index, page);
        titles.add(index, title);
        if (pager != null) {
            pager.pagesChanged();
        }
    }

    public void DeletePage(int index) {
        pages.remove(index);
        titles.remove(index);
        if (pager != null) {
            pager.pagesChanged();
        }
    }
}
