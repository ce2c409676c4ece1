package com.talleria;

import android.view.View;

import com.larswerkman.holocolorpicker.ColorPicker;

class ColorPickerOkListener implements View.OnClickListener
{

    final MyColor color;
    final ColorPicker picker;

    ColorPickerOkListener(MyColor activity, ColorPicker colorpicker)
    {
        color = activity;
        picker=colorpicker;
    }

    public void onClick(View view)
    {
        // The type string picks the editor; any other value saves nothing, but the screen still
        // closes.
        if( MyColor.changeColorType.equals("myCalbezaBackGround")){
            // Stored as a decimal int string, e.g. opaque red 0xFFFF0000 becomes "-65536".
            color.suviColorEditor.putString("backColorNo", picker.getColor() + "");
            color.suviColorEditor.commit();
        }

        else if(MyColor.changeColorType.equals("myBackGround")){
            color.colorEditor.putString("ColorNo", picker.getColor() + "");
            color.colorEditor.commit();
        }
    color.finish();
    }
}
