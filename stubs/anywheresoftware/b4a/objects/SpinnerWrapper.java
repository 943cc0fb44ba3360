// Stand-in for the B4A runtime: the Spinner view (android.widget.Spinner over a list of strings),
// written from how the app's generated code uses it.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.collections.List;

public class SpinnerWrapper extends ViewWrapper<Spinner> implements LayoutBuilder.DesignerTextSizeMethod {
    /** The spinner view itself: code that walks the views tells spinners apart by this class. */
    public static class B4ASpinner extends Spinner {
        /** The items; kept on the view, as a layout hands the view to another wrapper than its creator's. */
        final ItemsAdapter items;
        /** The position last selected (by the user or the code); -1 when there are no items. */
        int knownPosition = -1;
        /** The list was opened (a tap, or the code's performClick): the next selection is the user's pick. */
        boolean abierta;
        /** Raises ItemClick for a pick of the item already selected (Android raises no selection then). */
        Runnable mismaEleccion;

        public B4ASpinner(Context context) {
            super(context, Spinner.MODE_DROPDOWN);
            items = new ItemsAdapter(context);
            setAdapter(items);
        }

        @Override
        public boolean performClick() {
            abierta = true;
            return super.performClick();
        }

        @Override
        public void setSelection(int position) {
            boolean misma = abierta && position == knownPosition && position == getSelectedItemPosition();
            abierta = false;
            super.setSelection(position);
            if (misma && mismaEleccion != null) {
                mismaEleccion.run();
            }
        }
    }

    private ItemsAdapter adapter() {
        return ((B4ASpinner) getObject()).items;
    }

    /**
     * Creates the spinner. When the user picks an item (another one, or in the opened list the one
     * selected), ItemClick (Position, Value) goes to eventName_ItemClick if the module has it;
     * selections made by the code and the first item shown after the list was filled raise nothing.
     */
    public void Initialize(BA ba, String eventName) {
        B4ASpinner sp = new B4ASpinner(ba.context);
        innerInitialize(ba, eventName, sp);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == sp.knownPosition) {
                    return;
                }
                sp.knownPosition = position;
                if (hasSub("_itemclick")) {
                    raise("_itemclick", position, adapter().getItem(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // the user picks, in the open list, the item already selected: ItemClick all the same
        sp.mismaEleccion = () -> {
            if (hasSub("_itemclick")) {
                raise("_itemclick", sp.knownPosition, adapter().getItem(sp.knownPosition));
            }
        };
    }

    public void Add(String item) {
        int before = adapter().getCount();
        adapter().add(item);
        itemsChanged(before);
    }

    public void AddAll(List items) {
        int before = adapter().getCount();
        for (int i = 0; i < items.getSize(); i++) {
            adapter().add(BA.ObjectToString(items.Get(i)));
        }
        itemsChanged(before);
    }

    public void RemoveAt(int index) {
        int before = adapter().getCount();
        adapter().remove(adapter().getItem(index));
        itemsChanged(before);
    }

    public void Clear() {
        int before = adapter().getCount();
        adapter().clear();
        itemsChanged(before);
    }

    public int getSize() {
        return adapter().getCount();
    }

    /** Position of the first item equal to value, or -1. */
    public int IndexOf(String value) {
        return adapter().getPosition(value);
    }

    /** The selected position; the first item's until the user or the code picks another; -1 when empty. */
    public int getSelectedIndex() {
        int count = adapter().getCount();
        if (count == 0) {
            return -1;
        }
        int p = getObject().getSelectedItemPosition();
        return p < 0 ? 0 : Math.min(p, count - 1);
    }

    /** Selects the item at index; an index outside the list selects nothing. */
    public void setSelectedIndex(int index) {
        if (index < 0 || index >= adapter().getCount()) {
            return;
        }
        ((B4ASpinner) getObject()).knownPosition = index;
        ((B4ASpinner) getObject()).abierta = false;
        getObject().setSelection(index);
    }

    /** The selected item's text, or "" when there are no items. */
    public String getSelectedItem() {
        int i = getSelectedIndex();
        return i < 0 ? "" : adapter().getItem(i);
    }

    /** The title of the list the user picks from. */
    public void setPrompt(CharSequence prompt) {
        getObject().setPrompt(prompt);
    }

    public void setTextColor(int color) {
        adapter().textColor = color;
        adapter().notifyDataSetChanged();
    }

    @Override
    public float getTextSize() {
        return adapter().textSize;
    }

    @Override
    public void setTextSize(float size) {
        adapter().textSize = size;
        adapter().notifyDataSetChanged();
    }

    public void setDropdownTextColor(int color) {
        adapter().dropdownTextColor = color;
    }

    public void setDropdownBackgroundColor(int color) {
        adapter().dropdownBackgroundColor = color;
    }

    /**
     * After the items changed. A list that was empty or is now empty starts its selection afresh
     * (the first item, or none), and the position the spinner then shows is not a pick by the user.
     */
    private void itemsChanged(int countBefore) {
        if (countBefore == 0 || adapter().getCount() == 0) {
            getObject().setAdapter(adapter());
        }
        ((B4ASpinner) getObject()).knownPosition = getSelectedIndex();
    }

    /** The list of strings, shown in the spinner's colours and text size. */
    private static class ItemsAdapter extends ArrayAdapter<String> {
        /** 0 keeps a colour as the theme draws it. */
        int textColor;
        float textSize = 16;
        int dropdownTextColor;
        int dropdownBackgroundColor;

        ItemsAdapter(Context context) {
            super(context, android.R.layout.simple_spinner_item);
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = (TextView) super.getView(position, convertView, parent);
            if (textColor != 0) {
                tv.setTextColor(textColor);
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            return tv;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
            if (dropdownTextColor != 0) {
                tv.setTextColor(dropdownTextColor);
            }
            if (dropdownBackgroundColor != 0) {
                tv.setBackgroundColor(dropdownBackgroundColor);
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            return tv;
        }
    }
}
