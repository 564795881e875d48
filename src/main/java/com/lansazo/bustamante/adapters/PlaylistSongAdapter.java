/*
 * Shows PlaylistSong entries in the same playlist_row layout used for playlists, filling in the
 * title, the upload date and a high-quality thumbnail. Each getView call rebinds every view of the
 * recycled row, tints the second play logo and dims the first. It then cancels any pending image
 * load for the row. Finally it either sets a bitmap already in the loader's memory cache or starts
 * a disk-cached asynchronous load.
 */
package com.lansazo.bustamante.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansazo.bustamante.R;
import com.lansazo.bustamante.beans.PlaylistSong;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.MemoryCacheUtil;

import java.util.ArrayList;

/**
 * PlaylistSong LAYOUT ELEMENT
 */
public class PlaylistSongAdapter extends ArrayAdapter<PlaylistSong> {

    Context context;
    ArrayList<PlaylistSong> songs;
    ImageLoader imageloader;

    //constructor ArrayAdapter
    public PlaylistSongAdapter(Context context, int textViewResourceId, ArrayList<PlaylistSong> objects) {
        super(context, textViewResourceId, objects);
        this.imageloader = ImageLoader.getInstance();
        this.context = context;
        this.songs = objects;
    }

    //constructor nostre
    public PlaylistSongAdapter(Context context, ArrayList<PlaylistSong> songs) {
        // The row layout is shared with PlaylistAdapter, so the view ids looked up in getView must
        // stay in that layout.
        super(context, R.layout.playlist_row, songs);
        this.imageloader = ImageLoader.getInstance();
        this.context = context;
        this.songs = songs;
    }

    //Metode que retorna la grandaria de la llista
    @Override
    public int getCount() {
        // The count is read from the list getView indexes, keeping every requested position inside
        // it.
        return songs.size();
    }


    //metode on cridar per cada row de la llista
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.playlist_row, parent, false);
        }

        //Obtenir informacio
        PlaylistSong c = songs.get(position);

        //Asignar controles
        TextView titol_not = (TextView) convertView
                .findViewById(R.id.playlist_title);

        TextView data_not = (TextView) convertView
                .findViewById(R.id.playlist_date);

        ImageView imgplay2 = (ImageView) convertView
                .findViewById(R.id.logo_play2);
        // The tint and the alpha below are set on every call, so recycled and freshly inflated
        // rows look the same.
        imgplay2.setColorFilter(context.getResources().getColor(R.color.viewtitlecolor));

        ImageView img = (ImageView) convertView
                .findViewById(R.id.album_foto);

        ImageView imgplay = (ImageView) convertView
                .findViewById(R.id.logo_play);
        imgplay.setAlpha(0.5f);

        //LLOGAR IMATGE
        imageloader.cancelDisplayTask(img);
        // The lookup uses the HQ thumbnail URL, the same key later passed to displayImage, so a
        // bitmap cached by an earlier load of this song is found here.
        if (MemoryCacheUtil.findCachedBitmapsForImageUri(c.getThumbnailHQ(), ImageLoader.getInstance().getMemoryCache()).size() > 0)
            img.setImageBitmap(MemoryCacheUtil.findCachedBitmapsForImageUri(c.getThumbnailHQ(), ImageLoader.getInstance().getMemoryCache()).get(0));
        else {
            // These options are built for each uncached row. They ask only for disk caching and
            // leave the other settings at the library defaults.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheOnDisc(true)
                    .build();
            imageloader.displayImage(c.getThumbnailHQ(), img, options);
        }

        titol_not.setTypeface(Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Light.ttf"));

        data_not.setTypeface(Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Bold.ttf"));

        // The title is set first, then the upload date as day/month/year, with the month shifted
        // from zero based and the year from 1900. Day 9, month 11, year 123 reads 9/12/2023.
        titol_not.setText(c.getTitle());

        //Data uploaded
        data_not.setText(String.valueOf(c.getUploaded().getDate())+"/"+(c.getUploaded().getMonth()+1)+"/"+(c.getUploaded().getYear()+1900));

        return convertView;
    }
}
