/*
 * Lists the user's houses. Each row shows the joined address, the user's head image and name, a
 * role label with the phone's trailing digits, and a review-state label. Callers set the house
 * entity, optional user info, the result flag and a callback before rows bind. With user info, the
 * image, phone and name come from it; otherwise they come from values held by MyApplication. The
 * result flag decides which rows react to taps, whether review state is shown, and whether the
 * arrow appears.
 */
package com.garralin.fsll_owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.garralin.fsll_owner.Entity.MyHouseEntity;
import com.garralin.fsll_owner.Entity.UserInfoEntity;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;

public class MyHouseAdapter extends RecyclerView.Adapter<MyHouseAdapter.ViewHolder> {
    Context context;
    /**
     * onBindViewHolder reads this directly, so it must be set before rows bind; getItemCount
     * returns 0 while it is null.
     */
    MyHouseEntity myHouseEntity;
    /**
     * This is optional; when it is null, the bind uses the phone, head image and name held by
     * MyApplication.
     */
    UserInfoEntity userInfoEntity;

    //添加其他页面加入开关  --------------------------------------------------
    boolean result = false;
    //添加其他页面加入开关  --------------------------------------------------

    public boolean isResult() {
        return result;
    }

    /**
     * When true, the state label is not touched, the arrow is hidden, and rows with a role label
     * and a callback tap through to itemClicked. When false, state labels show, and only role-0
     * rows in state 1 reach itemClicked, while state-0 rows go to waitReview.
     */
    public void setResult(boolean result) {
        this.result = result;
    }

    public UserInfoEntity getUserInfoEntity() {
        return userInfoEntity;
    }

    public void setUserInfoEntity(UserInfoEntity userInfoEntity) {
        this.userInfoEntity = userInfoEntity;
    }

    public MyHouseEntity getMyHouseEntity() {
        return myHouseEntity;
    }

    /**
     * Replaces the reference only; the caller must notify the adapter for rows to redraw.
     */
    public void setMyHouseEntity(MyHouseEntity myHouseEntity) {
        this.myHouseEntity = myHouseEntity;
    }

    public MyHouseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = View.inflate(context, R.layout.item_aty_my_house, null);
        return new MyHouseAdapter.ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Joins the community, building and unit names with no separator; for example, names A, 3
        // and 101 give A3101.
        holder.tvAdress.setText(myHouseEntity.getData().get(position).getHouse().getCommunityName() +
                myHouseEntity.getData().get(position).getHouse().getBuildingName() +
                myHouseEntity.getData().get(position).getHouse().getUnitHouseName());

        // A recycled row keeps no click of the row it showed before; the branches below set one.
        holder.itemView.setOnClickListener(null);
        // Review state shows only when result is false. State 0 shows the pending label and, with
        // a callback, routes taps to waitReview. State 1 hides the label, and state 2 shows the
        // refused label. Any other value leaves the label as it was.
        if (!result) {
            //审核信息
            if (myHouseEntity.getData().get(position).getUserHouse().getState() == 0) {
                holder.tvState.setVisibility(View.VISIBLE);
                holder.tvState.setText("待审核");
                if (onHouseAdapterCallBack != null) {
                    holder.itemView.setOnClickListener(view -> {
                        onHouseAdapterCallBack.waitReview(position);
                    });
                }
            } else if (myHouseEntity.getData().get(position).getUserHouse().getState() == 1) {
                holder.tvState.setVisibility(View.GONE);//1.已通过（正常）

            } else if (myHouseEntity.getData().get(position).getUserHouse().getState() == 2) {
                holder.tvState.setVisibility(View.VISIBLE);
                holder.tvState.setText("已拒绝");//2.已拒绝
            }
        }

        if (userInfoEntity != null) {
            // Glide loads the head image and crops it to a circle before placing it in the view.
            Glide.with(context).
                    load(userInfoEntity.getData().getHeadImg()).
                    apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.ivHead);

            // Keeps the phone from index 7 on, so an 11-character number yields its last 4
            // characters; the phone needs at least 7 characters for substring to succeed.
            String number = userInfoEntity.getData().getPhone().substring(7);
            // For owner rows, state 1 always taps through to itemClicked and other states only do
            // so when result is true. A state-0 row with result false keeps the waitReview
            // listener set above.
            if (myHouseEntity.getData().get(position).getUserHouse().getRole() == 0) {//0产权人
                if (onHouseAdapterCallBack != null) {
                    //审核信息
                    if (myHouseEntity.getData().get(position).getUserHouse().getState() == 1) {
                        //已通过（正常）
                        holder.itemView.setOnClickListener(view -> {
                            onHouseAdapterCallBack.itemClicked(position);
                        });
                    } else if (result) {
                        //非正常也可以被点击
                        holder.itemView.setOnClickListener(view -> {
                            onHouseAdapterCallBack.itemClicked(position);
                        });
                    }
                }
                // The arrow shows only on owner rows, and only while result is false.
                if (!result) {
                    holder.ivRight.setVisibility(View.VISIBLE);//添加其他页面加入开关
                } else {
                    holder.ivRight.setVisibility(View.GONE);//添加其他页面加入开关
                }
                holder.tvPropertyOwner.setText("产权人(手机尾号:" + number + ")");
            } else if (myHouseEntity.getData().get(position).getUserHouse().getRole() == 1) {//1家属
                //审核信息
                if (result) {
                    // Family rows, like the tenant and visitor rows below, react to taps only when
                    // result is true, and always hide the arrow.
                    if (onHouseAdapterCallBack != null) {
                        holder.itemView.setOnClickListener(view -> {
                            onHouseAdapterCallBack.itemClicked(position);
                        });
                    }
                }
                holder.ivRight.setVisibility(View.GONE);//添加其他页面加入开关
                holder.tvPropertyOwner.setText("家属(手机尾号:" + number + ")");
            } else if (myHouseEntity.getData().get(position).getUserHouse().getRole() == 2) {//2租客
                //审核信息
                if (result) {
                    if (onHouseAdapterCallBack != null) {
                        holder.itemView.setOnClickListener(view -> {
                            onHouseAdapterCallBack.itemClicked(position);
                        });
                    }
                }
                holder.ivRight.setVisibility(View.GONE);//添加其他页面加入开关
                holder.tvPropertyOwner.setText("租客(手机尾号:" + number + ")");
            } else if (myHouseEntity.getData().get(position).getUserHouse().getRole() == 3) {//3身份游客
                //审核信息
                if (result) {
                    if (onHouseAdapterCallBack != null) {
                        holder.itemView.setOnClickListener(view -> {
                            onHouseAdapterCallBack.itemClicked(position);
                        });
                    }
                }
                holder.ivRight.setVisibility(View.GONE);//添加其他页面加入开关
                holder.tvPropertyOwner.setText("游客(手机尾号:" + number + ")");
            }
            // The nickname is written on every row, whatever its role.
            holder.tvName.setText(userInfoEntity.getData().getNickName());
        } else {
            // Without user info, the phone, image and name come from MyApplication, and each is
            // applied only when it is non-empty.
            String number = "";
            // The length > 6 check keeps substring(7) in range. A 7-character phone gives an empty
            // suffix, which skips the role label; an 11-character phone gives its last 4
            // characters.
            if (MyApplication.getInstance().getUserPhone().length() > 6) {
                number = MyApplication.getInstance().getUserPhone().substring(7);
            }
            String headImg = MyApplication.getInstance().getUserHead();
            String userName = MyApplication.getInstance().getUserName();
            // With an empty suffix none of the role branches run, so the role label and arrow are
            // not set and no itemClicked listener is added.
            if (!number.equals("")) {
                // The same owner rule applies as with user info: state-1 rows always reach
                // itemClicked, and other states only do so when result is true.
                if (myHouseEntity.getData().get(position).getUserHouse().getRole() == 0) {//0产权人
                    if (onHouseAdapterCallBack != null) {
                        //审核信息
                        if (myHouseEntity.getData().get(position).getUserHouse().getState() == 1) {
                            //已通过（正常）
                            holder.itemView.setOnClickListener(view -> {
                                onHouseAdapterCallBack.itemClicked(position);
                            });
                        } else {
                            //非正常也可以被点击
                            if (result) {
                                holder.itemView.setOnClickListener(view -> {
                                    onHouseAdapterCallBack.itemClicked(position);
                                });
                            }
                        }
                    }
                    if (!result) {
                        holder.ivRight.setVisibility(View.VISIBLE);//添加其他页面加入开关
                    } else {
                        holder.ivRight.setVisibility(View.GONE);//添加其他页面加入开关
                    }
                    holder.tvPropertyOwner.setText("产权人(手机尾号:" + number + ")");
                } else if (myHouseEntity.getData().get(position).getUserHouse().getRole() == 1) {//1家属
                    //审核信息
                    if (result) {
                        if (onHouseAdapterCallBack != null) {
                            holder.itemView.setOnClickListener(view -> {
                                onHouseAdapterCallBack.itemClicked(position);
                            });
                        }
                    }
                    holder.ivRight.setVisibility(View.GONE);//添加其他页面加入开关
                    holder.tvPropertyOwner.setText("家属(手机尾号:" + number + ")");
                } else if (myHouseEntity.getData().get(position).getUserHouse().getRole() == 2) {//2租客
                    //审核信息
                    if (result) {
                        if (onHouseAdapterCallBack != null) {
                            holder.itemView.setOnClickListener(view -> {
                                onHouseAdapterCallBack.itemClicked(position);
                            });
                        }
                    }
                    holder.ivRight.setVisibility(View.GONE);//添加其他页面加入开关
                    holder.tvPropertyOwner.setText("租客(手机尾号:" + number + ")");
                } else if (myHouseEntity.getData().get(position).getUserHouse().getRole() == 3) {//3身份游客
                    //审核信息
                    if (result) {
                        if (onHouseAdapterCallBack != null) {
                            holder.itemView.setOnClickListener(view -> {
                                onHouseAdapterCallBack.itemClicked(position);
                            });
                        }
                    }
                    holder.ivRight.setVisibility(View.GONE);//添加其他页面加入开关
                    holder.tvPropertyOwner.setText("游客(手机尾号:" + number + ")");
                }
            }

            // An empty stored image skips the load, leaving the image view unchanged.
            if (!headImg.equals("")) {
                Glide.with(context).
                        load(headImg).
                        apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.ivHead);
            }

            if (!userName.equals("")) {
                holder.tvName.setText(userName);
            }
        }


    }

    @Override
    public int getItemCount() {
        // One row per house entry, and 0 until an entity is set.
        if (myHouseEntity != null) {
            return myHouseEntity.getData().size();
        }
        return 0;
    }

    /**
     * Looks up the six views once per inflated row so that later binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAdress;
        TextView tvName;
        TextView tvPropertyOwner;
        TextView tvState;
        ImageView ivHead;
        ImageView ivRight;

        public ViewHolder(View view) {
            super(view);
            tvAdress = view.findViewById(R.id.tv_my_house_adress);
            tvName = view.findViewById(R.id.tv_my_house_name);
            tvPropertyOwner = view.findViewById(R.id.tv_my_house_property_owner);
            tvState = view.findViewById(R.id.tv_my_house_state);
            ivHead = view.findViewById(R.id.iv_my_house_head);
            ivRight = view.findViewById(R.id.iv_my_house_right);
        }
    }

    /**
     * This is read at bind time, so set it before rows bind; rows already bound keep the listeners
     * they got.
     */
    private OnHouseAdapterCallBack onHouseAdapterCallBack;

    public void setOnHouseAdapterCallBack(OnHouseAdapterCallBack onHouseAdapterCallBack) {
        this.onHouseAdapterCallBack = onHouseAdapterCallBack;
    }

    /**
     * itemClicked receives the rows the rules in onBindViewHolder let through, and waitReview
     * receives pending rows while result is false. Both get the position the row was bound at.
     */
    public interface OnHouseAdapterCallBack {
        void itemClicked(int position);

        void waitReview(int position);
    }
}
