/*
 * Shows a list of section titles as expandable cards, picking one of three layouts and holders for
 * each title through getItemViewType. getView inflates a new card on every call and binds it
 * through onBind, which dispatches on the holder class. The card at position 0 starts with its
 * content shown. Tapping another card calls UIHelper.showViews on its content and passes its
 * position to HomeFragment3.change. The large-header card also wires three entries: two start
 * activities, and one opens a confirmation dialog whose confirm button calls
 * HomeFragment3.GetUserInfo2.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.YouHuiJuanListActivity;
import com.example.azheng.kuangxiaobao.ZhiboPushActivity;
import com.example.azheng.kuangxiaobao.fragment.HomeFragment3;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.Collections;
import java.util.List;

public class HomeAdapter2 extends MyBaseAdapter<String, MyBaseAdapter.ViewHolder> {
    /**
     * The owning fragment supplies the Activity for the base constructor, for inflating dialogs
     * and for starting activities, and it receives the change and GetUserInfo2 calls.
     */
    HomeFragment3 fragment;

    public HomeAdapter2(HomeFragment3 fragment) {
        // This layout id goes to the base class, but getView below inflates per-type layouts
        // itself and never reads it.
        super(fragment.getActivity(), R.layout.item_order_online_detail_goods);
        this.fragment = fragment;
    }

    public HomeAdapter2(HomeFragment3 fragment, List<String> mDatas) {
        super(fragment.getActivity(), mDatas, R.layout.item_order_online_detail_goods);
        this.fragment = fragment;
    }

    @Override
    public void onBind(ViewHolder holder, String stringBean, int position) {

        // Dispatches by holder class to the holder that getView built for the item's type.
        if (holder instanceof ColorItemLargeHeaderViewHolder) {
            ((ColorItemLargeHeaderViewHolder) holder).onBind(position);

        } else if (holder instanceof ColorItemWithNoHeaderViewHolder) {
            ((ColorItemWithNoHeaderViewHolder) holder).onBind(position);

        } else if (holder instanceof ColorItemViewHolder) {
            ((ColorItemViewHolder) holder).onBind(position);
        }
    }


    /**
     * 自定义的ViewHolder，持有每个模块的View
     */
    class ColorItemLargeHeaderViewHolder extends ViewHolder {
        View mLayout;
        View mContainerContent;
        ImageView status_iv;
        View zbyt_ll;
        View yhzk_ll;
        View fasyk_ll;
        View ytsk_ll;

        public ColorItemLargeHeaderViewHolder(View v) {
            super(v);
            mLayout = v.findViewById(R.id.frame_list_card_item);
            mContainerContent = v.findViewById(R.id.container_list_content);
            status_iv = v.findViewById(R.id.status_iv);
            zbyt_ll = v.findViewById(R.id.zbyt_ll);
            yhzk_ll = v.findViewById(R.id.yhzk_ll);
            fasyk_ll = v.findViewById(R.id.fasyk_ll);
            ytsk_ll = v.findViewById(R.id.ytsk_ll);
        }

        /**
         * Only position 0 gets showViews, and later cards get hideViews, before the arrow is
         * chosen from the resulting visibility.
         */
        public void onBind(final int i) {
            if (i == 0) {
                UIHelper.showViews(mContainerContent);
            } else {
                UIHelper.hideViews(mContainerContent);
            }

                // The arrow follows the visibility just set: down when the content is visible and
                // up when it is not. The click handler below changes only the visibility and
                // leaves the arrow as it was bound.
                status_iv.setImageResource(mContainerContent.getVisibility() == View.VISIBLE ? R.mipmap.icon_jiantou_down : R.mipmap.icon_jiantou_up);

                // Position 0 toggles its own content between VISIBLE and GONE. Any other card
                // calls showViews on its content and hands its position to fragment.change.
                mLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (i == 0) {
                            mContainerContent.setVisibility(mContainerContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        } else {
                            UIHelper.showViews(mContainerContent);
                            fragment.change(i);
                        }
                    }
                });
                // These three entry views are wired only in the large-header card: yhzk_ll starts
                // ZhiboPushActivity and fasyk_ll starts YouHuiJuanListActivity.
                yhzk_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIHelper.startActivity(fragment.getActivity(), ZhiboPushActivity.class);
                    }
                });

                fasyk_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIHelper.startActivity(fragment.getActivity(), YouHuiJuanListActivity.class);
                    }
                });

                ytsk_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new dialog is built on each tap from dialog_tips22, and its title,
                        // button labels and content lines are filled in here.
                        View dialogView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dialog_tips22, null);
                        final AlertDialog alertDialog = new AlertDialog.Builder(fragment.getActivity()).create();
                        TextView tv_update_title = dialogView.findViewById(R.id.tv_update_title);
                        TextView btnCancel = dialogView.findViewById(R.id.btn_update_cancel);
                        TextView btnSure = dialogView.findViewById(R.id.btn_update_sure);
                        TextView tv_update_content = dialogView.findViewById(R.id.tv_update_content);
                        tv_update_title.setText("云摊支付");
                        btnSure.setText("确定");
                        btnCancel.setText("暂不申请");
                        tv_update_content.setText("1.支持微信、支付宝、花呗、信用卡等\n" +
                                "2.支付费率0.28%\n" +
                                "3.T+1到账绑定银行卡\n" +
                                "4.支持鲨鱼卡抵扣消费\n" +
                                "5.开通商家支付可获得多种门店引流工具");

                        // Confirm closes the dialog before calling fragment.GetUserInfo2, while
                        // cancel only closes it.
                        btnSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                                fragment.GetUserInfo2();
                            }
                        });
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                            }
                        });
                        // With both flags false, touches outside the dialog and the back key are
                        // ignored, so the two buttons are the only way to close it.
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.setCancelable(false);
                        alertDialog.show();

                        // The custom view is set on the window after show(), because an
                        // AlertDialog installs its own layout when it is first shown and would
                        // replace a view set earlier. The transparent background leaves only the
                        // inflated layout's own background visible.
                        Window window = alertDialog.getWindow();
                        window.setContentView(dialogView);
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                });

        }

    }


    /**
     * 自定义的ViewHolder，持有每个模块的View
     */
    class ColorItemWithNoHeaderViewHolder extends ViewHolder {
        View mLayout;
        ImageView status_iv;
        View mContainerContent;

        public ColorItemWithNoHeaderViewHolder(View v) {
            super(v);
            mLayout = v.findViewById(R.id.frame_list_card_item);
            status_iv = v.findViewById(R.id.status_iv);
            mContainerContent = v.findViewById(R.id.container_list_content);

        }

        /**
         * Uses the same rules as the large-header card for showing content at position 0 and for
         * click handling, but has no extra entries.
         */
        public void onBind(final int i) {
            if (i == 0) {
                UIHelper.showViews(mContainerContent);
            } else {
                UIHelper.hideViews(mContainerContent);
            }

            status_iv.setImageResource(mContainerContent.getVisibility() == View.VISIBLE ? R.mipmap.icon_jiantou_down : R.mipmap.icon_jiantou_up);
            mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (i == 0) {
                        mContainerContent.setVisibility(mContainerContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    } else {
                        UIHelper.showViews(mContainerContent);
                        fragment.change(i);
                    }
                }
            });

        }
    }

    /**
     * 自定义的ViewHolder，持有每个模块的View
     */
    class ColorItemViewHolder extends ViewHolder {
        View mLayout;
        View mContainerContent;
        ImageView status_iv;

        public ColorItemViewHolder(View v) {
            super(v);
            mLayout = v.findViewById(R.id.frame_list_card_item);
            mContainerContent = v.findViewById(R.id.container_list_content);
            status_iv = v.findViewById(R.id.status_iv);

        }

        public void onBind(final int i) {

            // Here the arrow is chosen before the visibility is set below, so it reflects the
            // content view's visibility as inflated rather than the position rule.
            status_iv.setImageResource(mContainerContent.getVisibility() == View.VISIBLE ? R.mipmap.icon_jiantou_down : R.mipmap.icon_jiantou_up);

            if (i == 0) {
                UIHelper.showViews(mContainerContent);
            } else {
                UIHelper.hideViews(mContainerContent);
            }
            mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (i == 0) {
                        mContainerContent.setVisibility(mContainerContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    } else {
                        UIHelper.showViews(mContainerContent);
                        fragment.change(i);
                    }
                }
            });
        }
    }


    /**
     * Uses the same title-to-type mapping as HomeAdapter. Any title other than the three known
     * ones gets its position as its type, and the getView switch below has no case for that, so
     * convertView is returned unchanged.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = -1;
        String title = mDatas.get(position);
        switch (title) {

            case "商家工具":
                viewType = 0;
                break;
            case "代理工具":
                viewType = 1;
                break;
            case "创业入口":
                viewType = 2;
                break;
            default:
                viewType = position;
        }
        return viewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Nothing is recycled: for types 0 to 2 the passed convertView is overwritten, so each
        // call inflates a new card and builds a new holder.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                // Because the card is inflated with a null parent, the layout parameters on the
                // XML root are not applied to the row.
                convertView = inflater.inflate(R.layout.list_card_item_larger_header, null);
                onBind(new ColorItemLargeHeaderViewHolder(convertView), mDatas.get(position), position);

                break;
            case 1:
                convertView = inflater.inflate(R.layout.list_card_item, null);
                onBind(new ColorItemWithNoHeaderViewHolder(convertView), mDatas.get(position), position);
                break;
            case 2:
                convertView = inflater.inflate(R.layout.list_card_item_with_no_header, null);
                onBind(new ColorItemViewHolder(convertView), mDatas.get(position), position);

                break;
        }
        return convertView;

    }


    /**
     * 交换数据
     *
     * @param fromPosition
     * @param toPosition
     */
    public boolean exchange(int fromPosition, int toPosition) {

        // Works the same way as the swap in HomeAdapter. Entries are found again with indexOf,
        // which returns the first equal string, so with duplicate titles the swapped positions can
        // differ from the arguments: on [A, B, A], exchange(2, 1) swaps positions 0 and 1.
        boolean isChanged = false;
        String from_obj = mDatas.get(fromPosition);
        String to_obj = mDatas.get(toPosition);
        int from = mDatas.indexOf(from_obj);
        int to = mDatas.indexOf(to_obj);
        if (from != -1 && to != -1) {
            Collections.swap(mDatas, from, to);
            isChanged = true;
        }

        // Triggers a full redraw, in which getView rebuilds each visible card at its new position.
        if (isChanged)
            notifyDataSetChanged();

        return isChanged;
    }


}
