/*
 * Pairs an EditText with two image resource ids, one for the focused state and one for the
 * unfocused state. changeFocus restyles the row that holds a field: it looks up the field's Holder
 * in the caller's map, switches the parent's background between two line drawables, and sets the
 * matching icon on the parent's ImageView children. Each field has to be registered in the map
 * before changeFocus is called for it.
 */
package com.raldaren.film.activity.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.raldaren.film.R;

import java.util.Map;

public class Holder {
    private EditText et;
    private int focus;
    private int unFocus;

    public Holder(EditText et, int focus, int unFocus) {
        this.et = et;
        this.focus = focus;
        this.unFocus = unFocus;
    }

    public EditText getEt() {
        return et;
    }

    public void setEt(EditText et) {
        this.et = et;
    }

    public int getFocus() {
        return focus;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

    public int getUnFocus() {
        return unFocus;
    }

    public void setUnFocus(int unFocus) {
        this.unFocus = unFocus;
    }

    /**
     * The focus view needs an entry in param and a ViewGroup parent. When value is true the
     * focused drawables are applied, and when it is false the unfocused ones are. Every ImageView
     * child of the parent gets the same icon, not only the first one found.
     */
    public static void changeFocus(Map<View,Holder> param,View focus,boolean value){
        Holder h=param.get(focus);
        ViewGroup vg=(ViewGroup)focus.getParent();
        if(value){
            vg.setBackgroundResource(R.drawable.login_input_line);
            for(int i=0;i<vg.getChildCount();i++){
                if(vg.getChildAt(i) instanceof ImageView){
                    ((ImageView)vg.getChildAt(i)).setImageResource(h.getFocus());
                }
            }
        }else{
            vg.setBackgroundResource(R.drawable.login_input_line_hui);
            for(int i=0;i<vg.getChildCount();i++){
                if(vg.getChildAt(i) instanceof ImageView){
                    ((ImageView)vg.getChildAt(i)).setImageResource(h.getUnFocus());
                }
            }
        }
    }
}
