/*
 * Shows Item entries as cards in a RecyclerView and turns a tap into playback. Binding copies each
 * item's title and content into the card's two text views. Tapping a card opens a confirmation
 * dialog, and confirming compares the shown title against a fixed set of channel names. A matching
 * name starts its own activity with the content text under the extra "tv001", while any other
 * title goes through kirimData, which starts videoplayer with the title and content. removeAt
 * edits the shared list and notifies the RecyclerView so the remaining cards move up.
 */
package com.zalvinia.caraku27.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvinia.caraku27.Antv;
import com.zalvinia.caraku27.Indosiar;
import com.zalvinia.caraku27.NetActivity;
import com.zalvinia.caraku27.R;
import com.zalvinia.caraku27.RCTI;
import com.zalvinia.caraku27.SCTV;
import com.zalvinia.caraku27.SatuActivity;
import com.zalvinia.caraku27.TVONE;
import com.zalvinia.caraku27.TVindo1;
import com.zalvinia.caraku27.TVindo10;
import com.zalvinia.caraku27.TVindo11;
import com.zalvinia.caraku27.TVindo12;
import com.zalvinia.caraku27.TVindo2;
import com.zalvinia.caraku27.TVindo3;
import com.zalvinia.caraku27.TVindo4;
import com.zalvinia.caraku27.TVindo5;
import com.zalvinia.caraku27.TVindo6;
import com.zalvinia.caraku27.TVindo7;
import com.zalvinia.caraku27.TVindo8;
import com.zalvinia.caraku27.TVindo9;
import com.zalvinia.caraku27.Wayangkulit;
import com.zalvinia.caraku27.item.Item;
import com.zalvinia.caraku27.videoplayer;

import java.util.List;

public class Item_Adapter extends RecyclerView.Adapter<Item_Adapter.Holder_Item> {
    /**
     * The constructor stores the caller's list reference, so removeAt changes the caller's list in
     * place and the caller sees the removal too.
     */
    List<Item> feedItemList;
    /**
     * Used only by kirimData to start the player activity; the named-channel branches start
     * activities from the clicked view's context instead.
     */
    private SatuActivity mContext;

    /**
     * Holds the card and its two text views, looked up once per inflated item_data layout so
     * binding does not search the view tree again.
     */
    class Holder_Item extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView txtTitle;
        public TextView txtContent;

        public Holder_Item(View view){
            super(view);
            txtTitle = view.findViewById(R.id.txttitle);
            txtContent = view.findViewById(R.id.txtcontent);
            cardView = view.findViewById(R.id.cardview);
        }
    }

    public Item_Adapter(SatuActivity context, List<Item> feedItemList){
        this.feedItemList = feedItemList;
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is reported as its own view type, so a holder is only ever reused for the
        // same position; for example, the holder built for position 3 is never rebound to position
        // 4.
        return position;
    }
    @Override
    public Holder_Item onCreateViewHolder(ViewGroup viewGroup, int viewType){
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_data, viewGroup, false);
        return new Holder_Item(view);
    }

    @Override
    public void onBindViewHolder(final Holder_Item feedListRowHolder, int i) {
        // Captured as final so the dialog's fallback branch can hand the exact bound item to
        // kirimData.
        final Item feedItem = feedItemList.get(i);
        // The content text set here is what both launch paths later pass on, either as tv001 or as
        // url.
        feedListRowHolder.txtTitle.setText(feedItemList.get(i).getTitle());
        feedListRowHolder.txtContent.setText(feedItemList.get(i).getContent());

        // A new listener replaces the previous one on every bind, so a tap always acts on the item
        // bound last to this holder.
        feedListRowHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                new AlertDialog.Builder(view.getContext())
                        .setTitle("Nonton TV Online")
                        .setMessage("   "+feedListRowHolder.txtTitle.getText().toString() + "....??")
                        .setIcon(R.mipmap.ic_launcher)
                        .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The title is read back from the holder's text view at click time
                                // and matched exactly, case and spaces included; for example, a
                                // card titled "TV SPORT2" starts TVindo2 with tv001 set to that
                                // card's content text, while "tv sport2" matches no branch and
                                // falls through to kirimData.
                                if (feedListRowHolder.txtTitle.getText().toString().equals("NET TV")){
                                    Intent ha = new Intent(view.getContext(), NetActivity.class);
                                    // Every named branch uses the same single key tv001 for the
                                    // content text, so each target activity reads it under that
                                    // key.
                                    ha.putExtra("tv001", feedListRowHolder.txtContent.getText().toString());
                                    view.getContext().startActivity(ha);
                                } else if (feedListRowHolder.txtTitle.getText().toString().equals("TV SPORT1")){
                                    Intent ha = new Intent(view.getContext(), TVindo1.class);
                                    ha.putExtra("tv001", feedListRowHolder.txtContent.getText().toString());
                                    view.getContext().startActivity(ha);
                                } else if (feedListRowHolder.txtTitle.getText().toString().equals("TV SPORT2")){
                                    Intent ha = new Intent(view.getContext(), TVindo2.class);
                                    ha.putExtra("tv001", feedListRowHolder.txtContent.getText().toString());
                                    view.getContext().startActivity(ha);
                                } else if (feedListRowHolder.txtTitle.getText().toString().equals("TV SPORT3")){
                                    Intent ha = new Intent(view.getContext(), TVindo3.class);
                                    ha.putExtra("tv001", feedListRowHolder.txtContent.getText().toString());
                                    view.getContext().startActivity(ha);
                                } else if (feedListRowHolder.txtTitle.getText().toString().equals("PIJAR TV")){
                                    Intent ha = new Intent(view.getContext(), TVindo4.class);
                                    ha.putExtra("tv001", feedListRowHolder.txtContent.getText().toString());
                                    view.getContext().startActivity(ha);
                                } else if (feedListRowHolder.txtTitle.getText().toString().equals("MTA TV")){
                                    Intent ha = new Intent(view.getContext(), TVindo5.class);
                                    ha.putExtra("tv001", feedListRowHolder.txtContent.getText().toString());
                                    view.getContext().startActivity(ha);
                                } else if (feedListRowHolder.txtTitle.getText().toString().equals("TV EDUKASI")){
                                    Intent ha = new Intent(view.getContext(), TVindo6.class);
                                    ha.putExtra("tv001", feedListRowHolder.txtContent.getText().toString());
                                    view.getContext().startActivity(ha);
                                } else if (feedListRowHolder.txtTitle.getText().toString().equals("N3 SPORT TV")){
                                    Intent ha = new Intent(view.getContext(), TVindo7.class);
                                    ha.putExtra("tv001", feedListRowHolder.txtContent.getText().toString());
                                    view.getContext().startActivity(ha);
                                } else if (feedListRowHolder.txtTitle.getText().toString().equals("N3 SPORT TV2")){
                                    Intent ha = new Intent(view.getContext(), TVindo8.class);
                                    ha.putExtra("tv001", feedListRowHolder.txtContent.getText().toString());
                                    view.getContext().startActivity(ha);
                                } else if (feedListRowHolder.txtTitle.getText().toString().equals("TV SPORT4")){
                                    Intent ha = new Intent(view.getContext(), TVindo9.class);
                                    ha.putExtra("tv001", feedListRowHolder.txtContent.getText().toString());
                                    view.getContext().startActivity(ha);
                                }else if (feedListRowHolder.txtTitle.getText().toString().equals("AL-IMAN TV")){
                                    Intent ha = new Intent(view.getContext(), TVindo10.class);
                                    ha.putExtra("tv001", feedListRowHolder.txtContent.getText().toString());
                                    view.getContext().startActivity(ha);
                                }else if (feedListRowHolder.txtTitle.getText().toString().equals("KITA TV")){
                                    Intent ha = new Intent(view.getContext(), TVindo11.class);
                                    ha.putExtra("tv001", feedListRowHolder.txtContent.getText().toString());
                                    view.getContext().startActivity(ha);
                                }else if (feedListRowHolder.txtTitle.getText().toString().equals("Bloomberg Global News")){
                                    Intent ha = new Intent(view.getContext(), TVindo12.class);
                                    ha.putExtra("tv001", feedListRowHolder.txtContent.getText().toString());
                                    view.getContext().startActivity(ha);
                                }else if (feedListRowHolder.txtTitle.getText().toString().equals("WAYANG")){
                                    Intent ha = new Intent(view.getContext(), Wayangkulit.class);
                                    ha.putExtra("tv001", feedListRowHolder.txtContent.getText().toString());
                                    view.getContext().startActivity(ha);
                                }else if (feedListRowHolder.txtTitle.getText().toString().equals("ANTV 3")){
                                    Intent ha = new Intent(view.getContext(), Antv.class);
                                    ha.putExtra("tv001", feedListRowHolder.txtContent.getText().toString());
                                    view.getContext().startActivity(ha);
                                }else if (feedListRowHolder.txtTitle.getText().toString().equals("INDOSIAR 4")){
                                    Intent ha = new Intent(view.getContext(), Indosiar.class);
                                    ha.putExtra("tv001", feedListRowHolder.txtContent.getText().toString());
                                    view.getContext().startActivity(ha);
                                }else if (feedListRowHolder.txtTitle.getText().toString().equals("SCTV 4")){
                                    Intent ha = new Intent(view.getContext(), SCTV.class);
                                    ha.putExtra("tv001", feedListRowHolder.txtContent.getText().toString());
                                    view.getContext().startActivity(ha);
                                }else if (feedListRowHolder.txtTitle.getText().toString().equals("RCTI 4")){
                                    Intent ha = new Intent(view.getContext(), RCTI.class);
                                    ha.putExtra("tv001", feedListRowHolder.txtContent.getText().toString());
                                    view.getContext().startActivity(ha);
                                }else if (feedListRowHolder.txtTitle.getText().toString().equals("TVONE 4")){
                                    Intent ha = new Intent(view.getContext(), TVONE.class);
                                    ha.putExtra("tv001", feedListRowHolder.txtContent.getText().toString());
                                    view.getContext().startActivity(ha);
                                }else {
                                    // Titles outside the fixed list, such as "NET TV 2", reach the
                                    // generic player, which gets the bound item's own fields
                                    // rather than the text views' contents.
                                    kirimData(feedItem);
                                }
                            }
                        })
                        .setNegativeButton("Kembali", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Cancelling only closes the dialog; no activity starts.
                                dialog.cancel();
                            }
                        })
                        .show();
            }
        });

    }

    /**
     * Starts videoplayer from the stored activity with the item's title under idih and its content
     * under url.
     */
    private void kirimData(Item feedItem) {
        Intent intent = new Intent(mContext, videoplayer.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("idih", feedItem.getTitle());
        intent.putExtra("url", feedItem.getContent());

        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no cards instead of failing.
        return (null != feedItemList ? feedItemList.size() : 0);
    }
    public void removeAt(int position) {
        // The position must satisfy 0 <= position < size, or List.remove throws
        // IndexOutOfBoundsException before any notification is sent.
        feedItemList.remove(position);
        notifyItemRemoved(position);
        // Items after the removed one shift up by one index, so they are marked changed as well;
        // for example, removing position 1 from five items leaves four and notifies the range
        // starting at 1 with count 3, covering indices 1 to 3.
        notifyItemRangeChanged(position, feedItemList.size() - position);
    }
}
