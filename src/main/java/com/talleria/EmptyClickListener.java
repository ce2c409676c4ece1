/*
 * Click listener whose onClick does nothing; HomeGridAdapter sets one on every grid cell view.
 */
package com.talleria;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final HomeGridAdapter adapter;

    EmptyClickListener(HomeGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
    }
}
