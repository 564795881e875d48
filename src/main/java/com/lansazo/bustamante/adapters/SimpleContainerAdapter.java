/*
 * Lists SimpleContainerConcert items in item_row2 rows, showing the name, the venue, the day of
 * month and a localized month name. The month name is read from the mes_items string array at the
 * zero-based month index of the concert's date. The array's order therefore decides which name
 * each month gets.
 */
package com.lansazo.bustamante.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lansazo.bustamante.R;
import com.lansazo.bustamante.beans.SimpleContainerConcert;

import java.util.ArrayList;

/**
 * CONCERT LAYOUT ELEMENT
 */
public class SimpleContainerAdapter extends ArrayAdapter<SimpleContainerConcert> {

    Context context;
    ArrayList<SimpleContainerConcert> concerts;

    //constructor ArrayAdapter
    public SimpleContainerAdapter(Context context, int textViewResourceId, ArrayList<SimpleContainerConcert> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.concerts = objects;
    }


    //constructor nostre
    public SimpleContainerAdapter(Context context, ArrayList<SimpleContainerConcert> concerts) {
        super(context, R.layout.item_row2, concerts);
        this.context = context;
        this.concerts = concerts;
    }

    //Metode que retorna la grandaria de la llista
    @Override
    public int getCount() {
        // The count comes from the same list getView reads, so each position passed in has an
        // item.
        return concerts.size();
    }


    //metode on cridar per cada row de la llista
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_row2, parent, false);
        }

        //Obtenir informacio
        SimpleContainerConcert c = concerts.get(position);

        //Asignar controles
        TextView city_not = (TextView) convertView
                .findViewById(R.id.ciutat);

        TextView venueName_not = (TextView) convertView
                .findViewById(R.id.nomActuacio);

        TextView date_not = (TextView) convertView
                .findViewById(R.id.dataNot);

        TextView mes_not = (TextView) convertView
                .findViewById(R.id.mesNot);


        // Four fonts are loaded from assets on every bind, so recycled rows get the same typefaces
        // as new ones.
        city_not.setTypeface(Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Light.ttf"));

        venueName_not.setTypeface(Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Bold.ttf"));

        date_not.setTypeface(Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Regular.ttf"));

        mes_not.setTypeface(Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Bold.ttf"));


        // The name goes into the view with id ciutat and the venue into nomActuacio.
        city_not.setText(c.getName());
        venueName_not.setText(c.getVenueName());

        // Only the day of month is shown, as digits: a date on the 7th shows 7. The month is
        // written as a name in its own view below.
        date_not.setText(String.valueOf(c.getDate().getDate()));
        String mes = obtenirMes(c.getDate().getMonth());
        mes_not.setText(mes);


        return convertView;
    }


    /**
     * Reads mes_items on each call and indexes it directly. The array needs an entry at every
     * index getMonth can return, 0 through 11; month 0 gives the first entry.
     */
    private String obtenirMes(int mes) {
        String meso[] = context.getResources().getStringArray(
                R.array.mes_items);
        return meso[mes];

    }


}
