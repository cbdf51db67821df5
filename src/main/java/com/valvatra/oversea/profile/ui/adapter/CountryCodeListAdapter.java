/*
 * Shows a country calling-code list in a RecyclerView, built from one list of CountryCodeBean
 * entries that mixes title rows with content rows. getItemViewType reads each entry's item type,
 * and onCreateViewHolder turns type 0 into a content row and every other value into a title row.
 * onBindViewHolder then fills whichever holder came back, using the same list position. Tapping a
 * content row hands its bean to the listener given to the constructor, while title rows take no
 * clicks.
 */
package com.valvatra.oversea.profile.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.entity.CountryCodeEntity;

import java.util.List;

public class CountryCodeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<CountryCodeEntity.CountryCodeBean> mDataList;
    public Context mContext;
    /**
     * Each adapter instance keeps its own listener, which receives clicks from its content rows.
     */
    public OnItemClickListener mOnItemClickListener;

    public CountryCodeListAdapter(Context context, List<CountryCodeEntity.CountryCodeBean> list, OnItemClickListener listener) {
        mContext =context;
        mDataList = list;
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only 0 picks the content layout; any other item type falls through to the title layout.
        if(viewType==0){
            //内容
            return new ContentVH(LayoutInflater.from(mContext).inflate(R.layout.adapter_country_content,parent,false));
        }else {
            //标题
            return new TitleVH(LayoutInflater.from(mContext).inflate(R.layout.adapter_country_title,parent,false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The bean is fetched before the holder check because both holder kinds bind from the same
        // entry.
        CountryCodeEntity.CountryCodeBean codeBean = mDataList.get(position);
        if(holder instanceof ContentVH){
            ((ContentVH) holder).bindData(codeBean);
        }
        if(holder instanceof TitleVH){
            ((TitleVH)holder).bindData(codeBean);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mDataList.get(position).getItemType();
    }

    /**
     * Inner (non-static) so bindData can reach the adapter's mOnItemClickListener; TitleVH needs
     * no adapter state and is static.
     */
    class ContentVH extends RecyclerView.ViewHolder{

        TextView mTv;
        TextView mTv1;
        View root;

        public ContentVH(@NonNull View itemView) {
            super(itemView);

            mTv = itemView.findViewById(R.id.tv);
            mTv1 = itemView.findViewById(R.id.tv1);
            root = itemView.findViewById(R.id.root);

            // Content rows carry the Boolean tag false and title rows carry true, so a row view
            // alone tells which kind it is.
            itemView.setTag(false);
        }

        public void bindData(CountryCodeEntity.CountryCodeBean codeBean){
            mTv.setText(codeBean.getCountryName());
            // Prefixes the code with a plus sign, e.g. a code of "44" is shown as "+44".
            mTv1.setText(String.format("+%s",codeBean.getCode()));
            // The listener is replaced on every bind, so a recycled row reports the bean it shows
            // now rather than an earlier one; a null listener makes the tap do nothing.
            root.setOnClickListener(v->{
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(codeBean);
                }
            });
        }
    }

    static class TitleVH extends RecyclerView.ViewHolder{

        TextView mTv;

        public TitleVH(@NonNull View itemView) {
            super(itemView);

            mTv = itemView.findViewById(R.id.tv_title_name);

            itemView.setTag(true);
        }

        public void bindData(CountryCodeEntity.CountryCodeBean codeBean){
            mTv.setText(codeBean.getCountryName());
        }
    }

    public interface OnItemClickListener{
        void onItemClick(CountryCodeEntity.CountryCodeBean item);
    }
}
