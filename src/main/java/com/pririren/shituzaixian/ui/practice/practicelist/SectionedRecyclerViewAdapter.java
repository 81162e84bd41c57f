/*
 * Flattens a two-level list of sections into the single position range RecyclerView expects.
 * setupIndices walks every section and records, for each flat position, its section, its index
 * inside the section and its row kind in three parallel arrays. getItemCount, getItemViewType and
 * onBindViewHolder then only read those arrays. The arrays are built lazily on first use and
 * rebuilt on every full data-change notification, so a subclass must call notifyDataSetChanged
 * after its section data changes.
 */
package com.pririren.shituzaixian.ui.practice.practicelist;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Adapter of a list split into sections: each section is a header, its items and an optional
 * footer. The position map is rebuilt whenever the subclass calls notifyDataSetChanged().
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These three negative values are the only types getItemViewType returns; onCreateViewHolder
     * sends every type other than header and footer to onCreateItemViewHolder.
     */
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    /**
     * Indexed by flat adapter position; all three arrays have length count.
     */
    private int[] sectionOf;
    private int[] positionOf;
    private int[] typeOf;
    private int count = 0;

    public SectionedRecyclerViewAdapter() {
        // Rebuilds the map when notifyDataSetChanged is called; onChanged is the only notification
        // this observer handles.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                setupIndices();
            }
        });
    }

    private void setupIndices() {
        int sections = getSectionCount();
        int total = 0;
        for (int s = 0; s < sections; s++) {
            // Each section takes one header row, its items and an optional footer: a section of 2
            // items with a footer and a section of 1 item without give 4 + 2 = 6 rows.
            total += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        sectionOf = new int[total];
        positionOf = new int[total];
        typeOf = new int[total];
        int p = 0;
        for (int s = 0; s < sections; s++) {
            // Headers and footers store position 0; only item rows carry a real index. With the
            // example above, flat 0 is the header of section 0, 1 and 2 are its items 0 and 1, 3
            // is its footer, 4 is the header of section 1 and 5 is its item 0.
            p = mark(p, s, 0, TYPE_SECTION_HEADER);
            for (int i = 0, n = getItemCountForSection(s); i < n; i++) {
                p = mark(p, s, i, TYPE_ITEM);
            }
            if (hasFooterInSection(s)) {
                p = mark(p, s, 0, TYPE_SECTION_FOOTER);
            }
        }
        count = total;
    }

    private int mark(int p, int section, int position, int type) {
        sectionOf[p] = section;
        positionOf[p] = position;
        typeOf[p] = type;
        return p + 1;
    }

    @Override
    public int getItemCount() {
        if (typeOf == null) setupIndices();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (typeOf == null) setupIndices();
        return typeOf[position];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) return onCreateSectionHeaderViewHolder(parent, viewType);
        if (viewType == TYPE_SECTION_FOOTER) return onCreateSectionFooterViewHolder(parent, viewType);
        return onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int section = sectionOf[position];
        if (typeOf[position] == TYPE_SECTION_HEADER) {
            onBindSectionHeaderViewHolder((H) holder, section);
        } else if (typeOf[position] == TYPE_SECTION_FOOTER) {
            onBindSectionFooterViewHolder((F) holder, section);
        } else {
            onBindItemViewHolder((VH) holder, section, positionOf[position]);
        }
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);
}
