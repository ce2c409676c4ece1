/*
 * Saves the picker's chosen color for the target named by MyColor's static changeColorType, then
 * closes the color screen.
 */
package com.talleria;

import android.view.View;

import com.larswerkman.holocolorpicker.ColorPicker;

class ColorPickerOkListener implements View.OnClickListener
{

    final MyColor activity;
    final ColorPicker picker;

    ColorPickerOkListener(MyColor activity, ColorPicker picker)
    {
        this.activity = activity;
        this.picker = picker;
    }

    public void onClick(View view)
    {
        // "myCalbezaBackGround" writes backColorNo and "myBackGround" writes ColorNo, both as the
        // int color in decimal text. Any other type saves nothing but still finishes.
        if( MyColor.changeColorType.equals("myCalbezaBackGround")){
            activity.suviColorEditor.putString("backColorNo", picker.getColor() + "");
            activity.suviColorEditor.commit();
        }

        else if(MyColor.changeColorType.equals("myBackGround")){
            activity.colorEditor.putString("ColorNo", picker.getColor() + "");
            activity.colorEditor.commit();
        }
    activity.finish();
    }
}
