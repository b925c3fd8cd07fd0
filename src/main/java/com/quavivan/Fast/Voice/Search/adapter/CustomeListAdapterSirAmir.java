/*
 * Feeds a list of contact models into an Android list view, with one row per model showing its
 * name and number. Rows are inflated once and then recycled, and each row's tag stores a holder so
 * later binds skip the view lookups.
 */
package com.quavivan.Fast.Voice.Search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavivan.Fast.Voice.Search.R;
import com.quavivan.Fast.Voice.Search.models.ContactModelSirAmir;

import java.util.ArrayList;

public class CustomeListAdapterSirAmir extends BaseAdapter {


    public static final String TAG = CustomeListAdapterSirAmir.class.getSimpleName();

    /**
     * The adapter keeps the caller's list by reference, so the caller's later edits show up in the
     * rows once the adapter is told to refresh.
     */
    private ArrayList<ContactModelSirAmir> contactList;
    private Context mContext;

    public CustomeListAdapterSirAmir(Context context,
                                     ArrayList<ContactModelSirAmir> contactList) {
        this.mContext = context;
        this.contactList = contactList;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView is never asked to bind from it.
        return contactList != null ? contactList.size() : 0;
    }

    @Override
    public Object getItem(int location) {
        // This guards only against a null list, so an index outside the list still throws.
        return contactList != null ? contactList.get(location) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index, so it changes whenever items shift position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View mView = convertView;
        ViewHolder mHolder;

        // A null convertView means no recycled row is available, so a new row is inflated and
        // given a holder; otherwise the holder saved in its tag is reused.
        if (mView == null) {
            LayoutInflater mInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing parent with attachToRoot false gives the row the parent's layout params
            // without adding it, since the list adds rows itself.
            mView = mInflater.inflate(R.layout.contact_list_itemsiramir, parent, false);
            mHolder = new ViewHolder();
            mHolder.tvName = mView.findViewById(R.id.tvName);
            mHolder.tvNumber = mView.findViewById(R.id.tvNumber);
            mView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) mView.getTag();
        }

        ContactModelSirAmir mModel = contactList.get(position);
        mHolder.tvName.setText(mModel.getName());
        mHolder.tvNumber.setText(mModel.getNumber());
        return mView;
    }

    private static class ViewHolder {
        public TextView tvName;
        public TextView tvNumber;
    }

    public interface OnClick {
        void onListItemClick(int position);
    }
}
