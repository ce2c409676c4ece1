/*
 * Caches one grid cell's icon and label views; HomeGridAdapter stores it as the cell's tag for
 * reuse.
 */
package com.talleria;

import android.widget.ImageView;
import android.widget.TextView;

public class GridItemHolder {
    ImageView iconView;
    TextView labelView;
    final HomeGridAdapter adapter;

    public GridItemHolder(HomeGridAdapter adapter) {
        this.adapter = adapter;
    }
}
