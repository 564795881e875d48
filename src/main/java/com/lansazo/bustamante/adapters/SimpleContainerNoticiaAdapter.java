/*
 * Lists news items in noticia_row rows with a headline, a date written as day, month name and
 * year, and an image. Child views are looked up once per inflated row and kept in a ViewHolder
 * tag. The fonts are also set only at that time, so a recycled row just gets new text and a new
 * image. Images come from the memory cache when present, otherwise from an asynchronous load that
 * fades them in.
 */
package com.lansazo.bustamante.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansazo.bustamante.R;
import com.lansazo.bustamante.beans.SimpleContainerNoticia;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.MemoryCacheUtil;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

/**
 * NOTICIA LAYOUT ELEMENT
 */
public class SimpleContainerNoticiaAdapter extends ArrayAdapter<SimpleContainerNoticia> {

    Context context;
    ArrayList<SimpleContainerNoticia> noticies;
    ImageLoader imageloader;

    /**
     * The fade-in lasts 3500 ms. Bitmaps are cached in memory and on disk, decoded as RGB_565 and
     * scaled to the view's target size.
     */
    DisplayImageOptions options = new DisplayImageOptions.Builder()
            .displayer(new FadeInBitmapDisplayer(3500))
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();
    //constructor ArrayAdapter
    public SimpleContainerNoticiaAdapter(Context context, int textViewResourceId, ArrayList<SimpleContainerNoticia> objects) {
        super(context, textViewResourceId, objects);
        this.imageloader = ImageLoader.getInstance();
        this.context = context;
        this.noticies = objects;
    }

    //constructor nostre
    public SimpleContainerNoticiaAdapter(Context context, ArrayList<SimpleContainerNoticia> nots) {
        super(context, R.layout.noticia_row, nots);
        this.imageloader = ImageLoader.getInstance();
        this.context = context;
        this.noticies = nots;
    }

    //Metode que retorna la grandaria de la llista
    @Override
    public int getCount() {
        // The count is taken from the list getView indexes, keeping every position in range.
        return noticies.size();
    }


    //metode on cridar per cada row de la llista
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // Typefaces set once here carry over when the row is recycled, so the else branch need not
        // set them again.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.noticia_row, parent, false);

            //Asignar controles
            viewHolder.title = (TextView) convertView.findViewById(R.id.title);
            viewHolder.data = (TextView) convertView.findViewById(R.id.dataNoticia);
            viewHolder.img = (ImageView) convertView.findViewById(R.id.list_image);

            viewHolder.title.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf"));
            viewHolder.data.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf"));

            // The tag is the only link from the row to its holder. Any convertView handed back
            // must come from this adapter, or the holder read below has no views.
            convertView.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) convertView.getTag();

        //Obtenir informacio
        SimpleContainerNoticia c = noticies.get(position);

        //LLOGAR IMATGE
        // A load still pending for this recycled row is cancelled, so it cannot replace the
        // cached image set below.
        imageloader.cancelDisplayTask(viewHolder.img);
        // The same URL is the cache key here and in displayImage, so a bitmap stored by an earlier
        // load of this item is found.
        if (MemoryCacheUtil.findCachedBitmapsForImageUri(c.getImg(), ImageLoader.getInstance().getMemoryCache()).size() > 0)
            viewHolder.img.setImageBitmap(MemoryCacheUtil.findCachedBitmapsForImageUri(c.getImg(), ImageLoader.getInstance().getMemoryCache()).get(0));
        else
            imageloader.displayImage(c.getImg(), viewHolder.img, options);

        //Titol i data de la noticia
        viewHolder.title.setText(c.getHeadline());
        // Day, month name and year: a date with day 14, month 1 and year 123 shows 14, then the
        // mes_items entry at index 1, then 2023.
        viewHolder.data.setText(String.valueOf(c.getData().getDate())+ " " + obtenirMes(c.getData().getMonth()) +" "+(c.getData().getYear()+1900));

        return convertView;
    }

    //OBTENIR MES QUE LLEGIM A LA DATA
    private String obtenirMes(int mes) {
        //LLegim array de meses segons idioma dispositiu
        String meso[] = context.getResources().getStringArray(
                R.array.mes_items);
        //retornem el mes de la data actual
        return meso[mes];

    }


    /**
     * Holds the three child views of one row, so getView skips findViewById after the first
     * inflation.
     */
    static class ViewHolder {
        public ImageView img;
        public TextView title, data;
    }
}
