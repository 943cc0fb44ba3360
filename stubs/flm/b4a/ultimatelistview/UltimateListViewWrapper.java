// Stand-in for the third-party B4A list view library's UltimateListViewWrapper
// (flm.b4a.ultimatelistview), written from the app's callers: a real ListView whose rows are
// panels built by the module's subs. Each layout names two subs: a creator, called once per row
// panel made, that adds the row's views (Creator(LayoutName, Panel)); and a filler, called each
// time a row shows an item, that fills those views (Filler(ItemID, LayoutName, Panel, Position)).
// A row layout is split into cells of the given widths; its subs get each cell panel and the
// cell's index (Creator(LayoutName, CellPanel, CellIndex), Filler(ItemID, LayoutName, CellPanel,
// CellIndex, Position)). Items are shown in the order added; a section shows its header item, its
// items and its footer item. A click on an item of a clickable layout updates the selection (mode
// 0 none, 1 single, 2 multiple), refills at once the shown rows whose selection changed and no
// others (the fillers draw the selection with IsSelected), and then raises ItemClick(ItemID,
// Position, Panel).
package flm.b4a.ultimatelistview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;

public class UltimateListViewWrapper extends ViewWrapper<ListView> {
    private final ArrayList<Layout> layouts = new ArrayList<>();
    private final HashMap<String, Layout> layoutsByName = new HashMap<>();
    /** What was added, in order: items and sections. */
    private final ArrayList<Object> content = new ArrayList<>();
    private final HashMap<String, Section> sections = new HashMap<>();
    /** The rows shown (content with the sections spread out); rebuilt when content changes. */
    private final ArrayList<Item> rows = new ArrayList<>();
    private boolean rowsStale;
    private int selectionMode;
    private boolean atLeastOneSelection;
    private final Adapter adapter = new Adapter();
    /** The panels of each row view made (kept apart from the views' tags, which the app may use). */
    private final WeakHashMap<View, RowPanels> rowPanels = new WeakHashMap<>();

    private static class Layout {
        final int viewType;
        final String name;
        final String creatorSub;
        final String fillerSub;
        final int height;
        final boolean clickable;
        /** The cells' widths of a row layout; null for a plain layout. */
        final int[] cellWidths;
        final int cellSpacing;
        final int backColor;

        Layout(int viewType, String name, String creatorSub, String fillerSub, int height, boolean clickable,
                int[] cellWidths, int cellSpacing, int backColor) {
            this.viewType = viewType;
            this.name = name;
            this.creatorSub = creatorSub;
            this.fillerSub = fillerSub;
            this.height = height;
            this.clickable = clickable;
            this.cellWidths = cellWidths;
            this.cellSpacing = cellSpacing;
            this.backColor = backColor;
        }
    }

    private static class Item {
        final long id;
        final Layout layout;
        boolean selected;

        Item(long id, Layout layout) {
            this.id = id;
            this.layout = layout;
        }
    }

    private static class Section {
        final Layout header;
        final Layout row;
        final Layout footer;
        Item headerItem;
        Item footerItem;
        final ArrayList<Item> items = new ArrayList<>();

        Section(Layout header, Layout row, Layout footer) {
            this.header = header;
            this.row = row;
            this.footer = footer;
        }
    }

    /** The panels of a row view: the row panel, and its cell panels for a row layout. */
    private static class RowPanels {
        PanelWrapper panel;
        PanelWrapper[] cells;
    }

    private class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return rows().size();
        }

        @Override
        public Object getItem(int position) {
            return rows().get(position);
        }

        @Override
        public long getItemId(int position) {
            return rows().get(position).id;
        }

        @Override
        public int getViewTypeCount() {
            return Math.max(1, layouts.size());
        }

        @Override
        public int getItemViewType(int position) {
            return rows().get(position).layout.viewType;
        }

        @Override
        public boolean areAllItemsEnabled() {
            for (Layout l : layouts) {
                if (!l.clickable) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean isEnabled(int position) {
            return rows().get(position).layout.clickable;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Item item = rows().get(position);
            RowPanels p = convertView == null ? createRow(item.layout) : rowPanels.get(convertView);
            fillRow(p, item, position);
            return p.panel.getObject();
        }
    }

    /**
     * Creates the list. The number, the second number and the text are settings of the original
     * that the callers leave at 0, 0 and ""; events go to eventName_ItemClick.
     */
    public void Initialize(BA ba, byte mode, int options, String unused, String eventName) {
        Initialize(ba, eventName);
    }

    /** Creates the list (also as a designer view). */
    public void Initialize(BA ba, String eventName) {
        layouts.clear();
        layoutsByName.clear();
        content.clear();
        sections.clear();
        rowsStale = true;
        ListView lv = new ListView(ba.context);
        innerInitialize(ba, eventName, lv);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener((parent, view, position, id) -> itemClicked(view, position));
    }

    /** A layout of one panel per item, height pixels high; items of a layout that is not clickable ignore clicks. */
    public void AddLayout(String name, String creatorSub, String fillerSub, int height, boolean clickable) {
        addLayout(new Layout(layouts.size(), name, creatorSub, fillerSub, height, clickable, null, 0, 0));
    }

    /**
     * A layout of cells side by side, with the given widths and spacing between them; backColor
     * shows between the cells (0: none). rows is a setting of the original the callers leave at 1.
     */
    public void AddRowLayout(String name, String creatorSub, String fillerSub, int height, byte rows, int[] cellWidths,
            int cellSpacing, int backColor, boolean clickable) {
        addLayout(new Layout(layouts.size(), name, creatorSub, fillerSub, height, clickable, cellWidths.clone(),
                cellSpacing, backColor));
    }

    private void addLayout(Layout layout) {
        layouts.add(layout);
        layoutsByName.put(layout.name.toLowerCase(BA.cul), layout);
        // the list reads the number of row kinds when it is given its adapter
        getObject().setAdapter(adapter);
    }

    private Layout layout(String name) {
        Layout l = layoutsByName.get(name.toLowerCase(BA.cul));
        if (l == null) {
            throw new IllegalArgumentException("UltimateListView: no layout named " + name);
        }
        return l;
    }

    /** The callers draw every state of a row in their fillers, so the style changes nothing here. */
    public void SetStyle(BA ba, byte style) {
    }

    public void FastScroller(boolean enabled) {
        getObject().setFastScrollEnabled(enabled);
    }

    public void setDividerHeight(int height) {
        getObject().setDividerHeight(height);
    }

    /** 0: no selection, 1: one item at a time, 2: several. */
    public void setSelectionMode(int mode) {
        selectionMode = mode;
    }

    /** When set, a click does not unselect the last selected item. */
    public void setAtLeastOneSelection(boolean value) {
        atLeastOneSelection = value;
    }

    // ---- content ----

    public void AddItem(String layoutName, long id) {
        content.add(new Item(id, layout(layoutName)));
        changed();
    }

    /** A section: items added to it use rowLayout, its header and footer items the other two. */
    public void AddSection(String name, String headerLayout, String rowLayout, String footerLayout) {
        Section s = new Section(layout(headerLayout), layout(rowLayout), layout(footerLayout));
        sections.put(name, s);
        content.add(s);
        changed();
    }

    public void SetSectionHeader(long id, String sectionName) {
        Section s = section(sectionName);
        s.headerItem = new Item(id, s.header);
        changed();
    }

    public void SetSectionFooter(long id, String sectionName) {
        Section s = section(sectionName);
        s.footerItem = new Item(id, s.footer);
        changed();
    }

    public void AddItemToSection(long id, String sectionName) {
        Section s = section(sectionName);
        s.items.add(new Item(id, s.row));
        changed();
    }

    private Section section(String name) {
        Section s = sections.get(name);
        if (s == null) {
            throw new IllegalArgumentException("UltimateListView: no section named " + name);
        }
        return s;
    }

    /** Removes every item and section (and so the selection). */
    public void ClearContent(BA ba) {
        content.clear();
        sections.clear();
        changed();
    }

    private void changed() {
        rowsStale = true;
        adapter.notifyDataSetChanged();
    }

    private ArrayList<Item> rows() {
        if (rowsStale) {
            rows.clear();
            for (Object o : content) {
                if (o instanceof Item) {
                    rows.add((Item) o);
                } else {
                    Section s = (Section) o;
                    if (s.headerItem != null) {
                        rows.add(s.headerItem);
                    }
                    rows.addAll(s.items);
                    if (s.footerItem != null) {
                        rows.add(s.footerItem);
                    }
                }
            }
            rowsStale = false;
        }
        return rows;
    }

    public int NumberOfItems() {
        return rows().size();
    }

    /** The position of the first item with this id, or -1. (The flag is a setting of the original the callers leave False.) */
    public int GetPositionForID(long id, boolean unused) {
        ArrayList<Item> r = rows();
        for (int i = 0; i < r.size(); i++) {
            if (r.get(i).id == id) {
                return i;
            }
        }
        return -1;
    }

    /** Fills the shown rows again. */
    public void RefreshContent() {
        adapter.notifyDataSetChanged();
    }

    // ---- rows ----

    private RowPanels createRow(Layout layout) {
        RowPanels p = new RowPanels();
        p.panel = newPanel();
        ViewGroup row = p.panel.getObject();
        int width = Math.max(0, getWidth() - getObject().getPaddingLeft() - getObject().getPaddingRight());
        row.setLayoutParams(new AbsListView.LayoutParams(width, layout.height));
        rowPanels.put(row, p);
        if (layout.cellWidths == null) {
            raiseSub(layout.creatorSub, layout.name, p.panel);
            return p;
        }
        if (layout.backColor != 0) {
            p.panel.setColor(layout.backColor);
        }
        p.cells = new PanelWrapper[layout.cellWidths.length];
        int left = 0;
        for (int i = 0; i < p.cells.length; i++) {
            p.cells[i] = newPanel();
            p.panel.AddView(p.cells[i].getObject(), left, 0, layout.cellWidths[i], layout.height);
            left += layout.cellWidths[i] + layout.cellSpacing;
            raiseSub(layout.creatorSub, layout.name, p.cells[i], (byte) i);
        }
        return p;
    }

    private PanelWrapper newPanel() {
        PanelWrapper panel = new PanelWrapper();
        panel.Initialize(ba, "");
        return panel;
    }

    private void fillRow(RowPanels p, Item item, int position) {
        Layout layout = item.layout;
        if (p.cells == null) {
            raiseSub(layout.fillerSub, item.id, layout.name, p.panel, position);
            return;
        }
        for (int i = 0; i < p.cells.length; i++) {
            raiseSub(layout.fillerSub, item.id, layout.name, p.cells[i], (byte) i, position);
        }
    }

    private void raiseSub(String sub, Object... args) {
        ba.raiseEvent2(getObject(), true, sub, false, args);
    }

    // ---- selection and clicks ----

    private void itemClicked(View view, int position) {
        Item item = rows().get(position);
        if (selectionMode != 0) {
            ArrayList<Item> wereSelected = new ArrayList<>();
            for (Item i : rows()) {
                if (i.selected) {
                    wereSelected.add(i);
                }
            }
            if (item.selected) {
                if (!atLeastOneSelection || selectedCount() > 1) {
                    item.selected = false;
                }
            } else {
                if (selectionMode == 1) {
                    unselectAll();
                }
                item.selected = true;
            }
            ListView lv = getObject();
            for (int c = 0; c < lv.getChildCount(); c++) {
                int shown = lv.getFirstVisiblePosition() + c;
                if (shown < rows().size() && wereSelected.contains(rows().get(shown)) != rows().get(shown).selected) {
                    fillRow(rowPanels.get(lv.getChildAt(c)), rows().get(shown), shown);
                }
            }
        }
        if (hasSub("_itemclick")) {
            raise("_itemclick", item.id, position, rowPanels.get(view).panel);
        }
    }

    private int selectedCount() {
        int n = 0;
        for (Item i : rows()) {
            if (i.selected) {
                n++;
            }
        }
        return n;
    }

    private void unselectAll() {
        for (Item i : rows()) {
            i.selected = false;
        }
    }

    public boolean IsSelected(int position) {
        return position >= 0 && position < rows().size() && rows().get(position).selected;
    }

    /** Selects or unselects the item at position (in single selection mode, selecting unselects the others). */
    public void SetSelected(int position, boolean selected) {
        if (position < 0 || position >= rows().size()) {
            return;
        }
        if (selected && selectionMode == 1) {
            unselectAll();
        }
        rows().get(position).selected = selected;
        adapter.notifyDataSetChanged();
    }

    /** The ids of the selected items, in list order. */
    public List GetSelectedIDs() {
        List ids = new List();
        ids.Initialize();
        for (Item i : rows()) {
            if (i.selected) {
                ids.Add(i.id);
            }
        }
        return ids;
    }

    // ---- scrolling ----

    /** Scrolls so that the item at position is at the top (smoothly when animated). */
    public void JumpTo(int position, boolean animated) {
        if (animated) {
            getObject().smoothScrollToPositionFromTop(position, 0);
        } else {
            getObject().setSelection(position);
        }
    }

    /** Scrolls so that the item at position is offset pixels below the top. */
    public void PlaceItemFromTop(int position, int offset) {
        getObject().setSelectionFromTop(position, offset);
    }

    public int GetFirstVisiblePosition() {
        return getObject().getFirstVisiblePosition();
    }
}
