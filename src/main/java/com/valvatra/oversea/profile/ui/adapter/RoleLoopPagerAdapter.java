/*
 * Builds pager pages showing game-role cards, one page per DetailsBean entry. instantiateItem
 * inflates a fresh card, adds it to the container and returns the view itself as the page key.
 * isViewFromObject compares that key by identity, and destroyItem removes it. Each card has three
 * panels: an unbound panel for entries without a roleBoundId, and, for bound entries, one panel
 * for game id 358 and another for game id 827. isMine decides whether the manage icons show and
 * whether tapping the game-358 panel does anything; most taps go to the role-binding route.
 */
package com.valvatra.oversea.profile.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.common.entity.RoleInfoBean;
import com.misaza.librarycommon.common.entity.RolesDetailBean;
import com.misaza.librarycommon.router.Router;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.common.postmanager.webactivity.InternalTokenWebActivity;

import java.util.List;

public class RoleLoopPagerAdapter extends PagerAdapter {

    private List<RolesDetailBean.DetailsBean> roleList;
    /**
     * Boxed, but always set from the constructor's primitive, so it is never null when unboxed in
     * the visibility checks and the click handler.
     */
    Boolean isMine;

    public RoleLoopPagerAdapter(List<RolesDetailBean.DetailsBean> roleList, boolean isMine) {
        this.roleList = roleList;
        this.isMine = isMine;
    }

    @Override
    public int getCount() {
        return roleList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // A new card is inflated for every page; this adapter does not reuse page views.
        View rootView = LayoutInflater.from(Utils.getContext()).inflate(R.layout.role_default_card, container, false);
        //将布局添加到 container,否则无法显示
        container.addView(rootView);
        //找控件
        RelativeLayout noHaveBind = rootView.findViewById(R.id.no_have_bind);
        ImageView noBindBg = rootView.findViewById(R.id.no_BindBg);
        RelativeLayout noAdd = rootView.findViewById(R.id.no_add);

        ConstraintLayout xq_bind = rootView.findViewById(R.id.xq_bind);
        ImageView xq_BindBg = rootView.findViewById(R.id.xq_BindBg);
        TextView xq_gamename = rootView.findViewById(R.id.xq_gamename);
        TextView xq_role_level = rootView.findViewById(R.id.xq_role_level);
        TextView xq_galaxy = rootView.findViewById(R.id.xq_galaxy);
        TextView xq_guide = rootView.findViewById(R.id.xq_guide);
        ImageView xq_manager = rootView.findViewById(R.id.xq_manager);

        RelativeLayout wp_bind = rootView.findViewById(R.id.wp_bind);
        ImageView wp_BindBg = rootView.findViewById(R.id.wp_BindBg);
        TextView wp_gamename = rootView.findViewById(R.id.wp_gamename);
        TextView wp_id = rootView.findViewById(R.id.wp_id);
        TextView baseforce_num = rootView.findViewById(R.id.baseforce_num);
        TextView achievement_num = rootView.findViewById(R.id.achievement_num);
        TextView skincount_num = rootView.findViewById(R.id.skincount_num);
        TextView blueprints_num = rootView.findViewById(R.id.blueprints_num);
        ImageView wp_manager = rootView.findViewById(R.id.wp_manager);

        //设置图片资源：
        final RolesDetailBean.DetailsBean bean = roleList.get(position);
        // A non-null roleBoundId alone marks the entry as bound. For a bound entry whose game id
        // is neither 358 nor 827, only the unbound panel is hidden and the other two panels keep
        // their layout visibility.
        if (bean.getRoleBoundId() != null) {
            noHaveBind.setVisibility(View.GONE);
            if (bean.getGameId() == 358) {
                // The getRoleInfo().getDetail() chain is not null-checked, so a bound game-358
                // entry must carry role info with a detail. Each detail field is checked on its
                // own, and a null field leaves its text view as the layout set it.
                RoleInfoBean.DetailBean detail = roleList.get(position).getRoleInfo().getDetail();
                xq_bind.setVisibility(View.VISIBLE);
                wp_bind.setVisibility(View.GONE);

                Glide.with(Utils.getContext())
                        .load(bean.getGameBackgroundUrl())
                        .into(xq_BindBg);
                if (detail.getName() != null) {
                    xq_gamename.setText(detail.getName());
                }
                if (detail.getLevel() != null) {
                    // The level is passed as a format argument to str_lv, while the galaxy and
                    // guild names below are appended after their label strings.
                    xq_role_level.setText(Utils.getContext().getString(R.string.str_lv,detail.getLevel()));
                }
                if (detail.getGalaxyName() != null) {
                    xq_galaxy.setText(Utils.getContext().getString(R.string.str_galaxy) + detail.getGalaxyName());
                }
                if (detail.getGuildName() != null) {
                    xq_guide.setText(Utils.getContext().getString(R.string.str_team) + detail.getGuildName());
                }

                xq_manager.setVisibility(isMine ? View.VISIBLE : View.GONE);
            } else if (bean.getGameId() == 827) {
                // Same requirement one level deeper: role info, detail and roleDetail must all be
                // present.
                RoleInfoBean.DetailBean.RoleDetailBean roleDetail = roleList.get(position).getRoleInfo().getDetail().getRoleDetail();
                wp_bind.setVisibility(View.VISIBLE);
                xq_bind.setVisibility(View.GONE);
                Glide.with(Utils.getContext())
                        .load(bean.getGameBackgroundUrl())
                        .into(wp_BindBg);
                if (roleDetail.getName() != null) {
                    wp_gamename.setText(roleDetail.getName());
                }
                if (roleDetail.getRoleId() != null) {
                    wp_id.setText("ID: " + roleDetail.getRoleId());
                }
                // A null or empty stat shows "0", since TextUtils.isEmpty covers both cases.
                baseforce_num.setText(!TextUtils.isEmpty(roleDetail.getBaseCombat()) ? roleDetail.getBaseCombat() : "0");
                achievement_num.setText(!TextUtils.isEmpty(roleDetail.getTotalAchievement()) ? roleDetail.getTotalAchievement() : "0");
                skincount_num.setText(!TextUtils.isEmpty(roleDetail.getSkinNum()) ? roleDetail.getSkinNum() : "0");
                blueprints_num.setText(!TextUtils.isEmpty(roleDetail.getBlueDraw()) ? roleDetail.getBlueDraw() : "0");
                wp_manager.setVisibility(isMine ? View.VISIBLE : View.GONE);
            }
        } else {
            noHaveBind.setVisibility(View.VISIBLE);
            xq_bind.setVisibility(View.GONE);
            wp_bind.setVisibility(View.GONE);
            Glide.with(Utils.getContext())
                    .load(bean.getGameEmptyBackgroundUrl())
                    .into(noBindBg);

            //设置边距
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) noAdd.getLayoutParams();
            // Integer division: on a 1080-pixel-wide screen the third is 360 and the sixth is 180,
            // used as the add prompt's left margin.
            int screenThird = GlobalUtil.getScreenWidth() / 3;
            int screenSixth = GlobalUtil.getScreenWidth() / 6;
            if (bean.getGameId() == 358) {
                // The top margin is 26 dp converted to pixels; only the left margin depends on the
                // game id.
                layoutParams.setMargins(screenThird, GlobalUtil.dip2px(26.0F), 0, 0);
            } else {
                layoutParams.setMargins(screenSixth, GlobalUtil.dip2px(26.0F), 0, 0);
            }

            noAdd.setLayoutParams(layoutParams);
        }


        // Listeners are attached to every panel on every page, but GONE panels receive no taps, so
        // only the visible panel's handlers act.
        noHaveBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.goBindRole("source_profile");
            }
        });

        xq_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.goBindRole("source_profile");
            }
        });

        wp_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.goBindRole("source_profile");
            }
        });

        xq_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isMine is false the tap is ignored, and the manage icon is hidden in that
                // case too.
                if (!isMine) {
                    return;
                }
                Router.goBindRole("source_profile");
            }
        });

        wp_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the game-358 panel, the game-827 panel opens the web page whatever isMine
                // is. The page address carries the entry's roleBoundId as a query parameter, and
                // isNativeTitle false goes along as an extra.
                Intent intent = new Intent(Utils.getContext(), InternalTokenWebActivity.class);
                intent.putExtra("url", "https://games.example/trump/detail?roleBoundId=" + bean.getRoleBoundId());
                intent.putExtra("isNativeTitle", false);
                ActivityUtils.startActivity(intent);
            }
        });

        return rootView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same view instantiateItem added, since that view is the page key.
        container.removeView((View) object);
    }
}
