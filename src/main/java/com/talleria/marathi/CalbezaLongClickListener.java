/*
 * Long-press handler that asks CalbezaMain to copy the shown thought.
 */
package com.talleria.marathi;

import android.view.View;

class CalbezaLongClickListener implements View.OnLongClickListener {

    final CalbezaMain activity;

    CalbezaLongClickListener(CalbezaMain calbezaMain) {
        activity = calbezaMain;
    }

    @Override
    public boolean onLongClick(View view) {
        activity.copyCalbeza();
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }

}
