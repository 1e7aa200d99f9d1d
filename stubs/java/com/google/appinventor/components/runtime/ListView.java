package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import gnu.lists.LList;

/** Stand-in for App Inventor's ListView: a list of items in its container, one of which is picked. */
public class ListView extends AndroidViewComponent implements AdapterView.OnItemClickListener {
    private final android.widget.ListView view;
    private int selectionIndex;

    public ListView(ComponentContainer container) {
        super(container);
        view = new android.widget.ListView(container.$context());
        view.setOnItemClickListener(this);
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    /** Shows each item of the list as its text. */
    public void Elements(LList elements) {
        view.setAdapter(new ArrayAdapter<>(container.$context(), android.R.layout.simple_list_item_1, elements.toArray()));
    }

    /** The position of the item picked last, counted from 1; 0 before any. */
    public int SelectionIndex() {
        return selectionIndex;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
        selectionIndex = position + 1;
        EventDispatcher.dispatchEvent(this, "AfterPicking");
    }
}
