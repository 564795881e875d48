/*
 * Shows the player's song list. Each Canso row gets its number and title, a dimmed look until the
 * song is completed, a premium icon and one of three states: downloading, playing or idle. The
 * subscription and pause flags come from the application object cast to Global and are read on
 * each getView call. The playing row starts or stops its dots animation from the pause flag.
 */
package com.lansazo.bustamante.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansazo.bustamante.R;
import com.lansazo.bustamante.beans.Canso;
import com.lansazo.bustamante.beans.DotsProgressBar;
import com.lansazo.bustamante.beans.Global;

import java.util.ArrayList;

/**
 * SONG LAYOUT ELEMENT - reproductor
 */
//Adaptador propi
public class SimpleContainerCansonsAdapter extends ArrayAdapter<Canso> {

    /**
     * Both fields are overwritten on each getView call with the views of the row being bound, so
     * they carry nothing from one row to the next.
     */
    private DotsProgressBar dots;
    private ProgressBar descarga;
    /**
     * Field initializers run after the superclass constructor has stored the context, so
     * getContext() already works here. The application context must be a Global, or the cast fails
     * when the adapter is built.
     */
    Global global  = (Global) getContext().getApplicationContext();

    //contructor
    public SimpleContainerCansonsAdapter(Context context, ArrayList<Canso> cansons) {
        super(context, R.layout.canso_row, cansons);
    }

    /**
     * Items come from ArrayAdapter's getItem, because this class keeps no list of its own.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Obtenirem l'item actual
        final Canso canso = getItem(position);
        // Verificar si estem veient una vista reciclada, el conettXML no esta inflat
        if (convertView == null) {
            //Creem una nova vista d'item
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.canso_row, parent, false);
        }

        //Assignem variables a XML
        RelativeLayout relative = (RelativeLayout) convertView.findViewById(R.id.relative);
        TextView numero = (TextView) convertView.findViewById(R.id.numeroCanso);
        TextView titol = (TextView) convertView.findViewById(R.id.titolCanso);
        dots = (DotsProgressBar) convertView.findViewById(R.id.dotsProgressBar);
        descarga = (ProgressBar) convertView.findViewById(R.id.progressBar);
        ImageView premium = (ImageView) convertView.findViewById(R.id.premiumSong);

        // Colors, fonts and text are set on every call, because a recycled row may still carry
        // another song's values.
        numero.setTextColor(getContext().getResources().getColor(R.color.generallabelcolor2));
        titol.setTextColor(getContext().getResources().getColor(R.color.normaltextcolor2));

        numero.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
		        "fonts/Roboto-Bold.ttf"));

		titol.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
		        "fonts/Roboto-Regular.ttf"));
        
        numero.setText(canso.getNum());
        titol.setText(canso.getTitol());

        // Both alpha branches are needed: without the else, a recycled row that was dimmed would
        // stay dimmed for a completed song.
        if(!canso.isCompleted()) {
            numero.setAlpha(0.5f);
            titol.setAlpha(0.5f);
        } else {
            numero.setAlpha(1f);
            titol.setAlpha(1f);
        }
        
        //Si es premium enseñar la Star o el Lock segons es subscribat o no
        if(canso.isPremium()){
            // A premium song shows the lock when global.mSubscribed is false and the star when it
            // is true. A non-premium row hides the icon with GONE, so it takes no space.
            premium.setVisibility(View.VISIBLE);
            if(!global.mSubscribed){
                premium.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_lock));
            } else { premium.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_star)); }

        } else { premium.setVisibility(View.GONE); }

        //Elementos que mostrar depende del estado
        if(canso.isDownloading()){
            // The state block runs after the premium block, so a downloading or playing row hides
            // the icon set above, while an idle row keeps it.
            descarga.setVisibility(View.VISIBLE);
            dots.setVisibility(View.INVISIBLE);
            premium.setVisibility(View.INVISIBLE);
            relative.setBackgroundDrawable(null);
        }
        else if(canso.isReproduint()){
        	premium.setVisibility(View.INVISIBLE);
        	dots.setVisibility(View.VISIBLE);
            descarga.setVisibility(View.INVISIBLE);
            // Only the playing row gets the patterned background. The other branches clear it again
            // for recycled rows.
            relative.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.reproductor_musica_row_pattern));

            //StopAnimacio Canso
            if(global.isPaused) {
                // The dots run only while the player is not paused; a paused playing row shows
                // still dots.
                dots.stop();
            } else {
                dots.start();
            }

        } else {
            descarga.setVisibility(View.INVISIBLE);
            dots.setVisibility(View.INVISIBLE);
            relative.setBackgroundDrawable(null);
        }

        //Retornem la vista completada
        return convertView;
    }

}
