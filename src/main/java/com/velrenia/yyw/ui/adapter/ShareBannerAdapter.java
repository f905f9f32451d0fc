/*
 * Turns a list of poster background urls into banner pages and places one shared QR image on every
 * page. Each bind loads the page's background and the current qrCode with Glide tied to the given
 * activity, so the loads follow that activity's lifecycle.
 */
package com.velrenia.yyw.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kongzue.baseframework.BaseActivity;
import com.velrenia.yyw.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * The poster backgrounds as banner pages, each with the invite QR code on it.
 */
public class ShareBannerAdapter extends BannerAdapter<String, ShareBannerAdapter.PosterHolder> {
    private final BaseActivity me;
    /**
     * One code for all pages; it stays null until setQrCode is called.
     */
    private String qrCode;

    public ShareBannerAdapter(List<String> datas, BaseActivity me) {
        super(datas);
        this.me = me;
    }

    /**
     * Only stores the value; pages that are already bound keep the image they loaded until the
     * banner binds them again.
     */
    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    @Override
    public PosterHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the root's layout params apply and the
        // banner attaches the view itself.
        return new PosterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_shareimg, parent, false));
    }

    @Override
    public void onBindView(PosterHolder holder, String data, int position, int size) {
        Glide.with(me).load(data).into(holder.bg);
        Glide.with(me).load(qrCode).into(holder.qr);
    }

    static class PosterHolder extends RecyclerView.ViewHolder {
        final ImageView bg;
        final ImageView qr;

        PosterHolder(View view) {
            super(view);
            // img2 holds the background and img3 the QR code, so banner_shareimg must contain both
            // ids.
            bg = view.findViewById(R.id.img2);
            qr = view.findViewById(R.id.img3);
        }
    }
}
