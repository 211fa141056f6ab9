/*
 * Connects MyFriendsActivity to its layout. The constructor finds each required view under the
 * given root, assigns it to the activity's fields, and attaches a debouncing click listener to
 * eleven views. Every one of those listeners forwards to the activity's single onViewClicked
 * handler. The views with listeners are also kept in this object's fields, so unbind can detach
 * them after the activity's references are nulled. The edu row is clickable but has no matching
 * activity field and is held only here. Binding runs on the UI thread once the layout exists, and
 * unbind may run once; a repeat throws IllegalStateException.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

import me.next.tagview.TagCloudView;

public class MyFriendsActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the bound views. Unbind sets it to null, and that null is the sign that
     * the binding was already cleared.
     */
    private MyFriendsActivity target;

    /**
     * Besides table rows, this set includes a TextView and a TagCloudView. Any view given a
     * listener is stored here so unbind can remove that listener.
     */
    private View tvIsSingleView;
    private View trMyDatingHeightFrameView;
    private View trMyDatingAddressFrameView;
    private View trMyDatingWeightFrameView;
    private View trMyDatingSalaryFrameView;
    private View trMyDatingHouseFrameView;
    private View trMyDatingCarFrameView;
    private View tagMyDatingSelfEvaluationView;
    private View trMyDatingSelfEvaluationFrameView;
    private View trMyDatingSelfSignsFrameView;
    private View trMyDatingEduFrameView;

    /**
     * Searches from the window's decor view, so the activity must have set its content view before
     * this runs.
     */
    @UiThread
    public MyFriendsActivity_ViewBinding(MyFriendsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The caller supplies the root, and all ids below are looked up under source.
     */
    @UiThread
    public MyFriendsActivity_ViewBinding(final MyFriendsActivity target, View source) {
        this.target = target;
        // Reused for every clickable view. It holds the lookup result while it is cast for the
        // activity field, stored for unbind and given its listener.
        View view;

        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
        // another class. The quoted text names the field in the error message.
        target.headRightTitle = Utils.findRequiredViewAsType(source, R.id.head_right_title, "field 'headRightTitle'", TextView.class);
        // tvIsSingle is a TextView rather than a row, yet it is made clickable and shares the
        // handler with the rows. The handler gets the text view itself as its argument.
        view = Utils.findRequiredView(source, R.id.tv_is_single, "field 'tvIsSingle' and method 'onViewClicked'");
        target.tvIsSingle = Utils.castView(view, R.id.tv_is_single, "field 'tvIsSingle'", TextView.class);
        tvIsSingleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etMyDatingNickName = Utils.findRequiredViewAsType(source, R.id.et_my_dating_nick_name, "field 'etMyDatingNickName'", EditText.class);
        // The head, gender and identity rows are bound as plain fields with no listener, so taps
        // on them never reach onViewClicked through this binding.
        target.trMyDatingHeadFrame = Utils.findRequiredViewAsType(source, R.id.tr_my_dating_head_frame, "field 'trMyDatingHeadFrame'", TableRow.class);
        target.tvMyDatingHeight = Utils.findRequiredViewAsType(source, R.id.tv_my_dating_height, "field 'tvMyDatingHeight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tr_my_dating_height_frame, "field 'trMyDatingHeightFrame' and method 'onViewClicked'");
        target.trMyDatingHeightFrame = Utils.castView(view, R.id.tr_my_dating_height_frame, "field 'trMyDatingHeightFrame'", TableRow.class);
        trMyDatingHeightFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvMyDatingSex = Utils.findRequiredViewAsType(source, R.id.tv_my_dating_sex, "field 'tvMyDatingSex'", TextView.class);
        target.trMyDatingGenderFrame = Utils.findRequiredViewAsType(source, R.id.tr_my_dating_gender_frame, "field 'trMyDatingGenderFrame'", TableRow.class);
        target.etMyDatingIdentity = Utils.findRequiredViewAsType(source, R.id.et_my_dating_identity, "field 'etMyDatingIdentity'", EditText.class);
        target.trMyDatingIdentifyFrame = Utils.findRequiredViewAsType(source, R.id.tr_my_dating_identify_frame, "field 'trMyDatingIdentifyFrame'", TableRow.class);
        target.tvMyDatingAddress = Utils.findRequiredViewAsType(source, R.id.tv_my_dating_address, "field 'tvMyDatingAddress'", TextView.class);
        // A missing address row is reported naming both the field and the click method, since the
        // description lists both.
        view = Utils.findRequiredView(source, R.id.tr_my_dating_address_frame, "field 'trMyDatingAddressFrame' and method 'onViewClicked'");
        target.trMyDatingAddressFrame = Utils.castView(view, R.id.tr_my_dating_address_frame, "field 'trMyDatingAddressFrame'", TableRow.class);
        trMyDatingAddressFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvMyDatingWeight = Utils.findRequiredViewAsType(source, R.id.tv_my_dating_weight, "field 'tvMyDatingWeight'", TextView.class);
        // imageView3 sits in the weight section but is bound without a listener; only the weight
        // row below reacts to clicks.
        target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tr_my_dating_weight_frame, "field 'trMyDatingWeightFrame' and method 'onViewClicked'");
        target.trMyDatingWeightFrame = Utils.castView(view, R.id.tr_my_dating_weight_frame, "field 'trMyDatingWeightFrame'", TableRow.class);
        trMyDatingWeightFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvMyDatingSalary = Utils.findRequiredViewAsType(source, R.id.tv_my_dating_salary, "field 'tvMyDatingSalary'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tr_my_dating_salary_frame, "field 'trMyDatingSalaryFrame' and method 'onViewClicked'");
        target.trMyDatingSalaryFrame = Utils.castView(view, R.id.tr_my_dating_salary_frame, "field 'trMyDatingSalaryFrame'", TableRow.class);
        trMyDatingSalaryFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvMyDatingHouse = Utils.findRequiredViewAsType(source, R.id.tv_my_dating_house, "field 'tvMyDatingHouse'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tr_my_dating_house_frame, "field 'trMyDatingHouseFrame' and method 'onViewClicked'");
        target.trMyDatingHouseFrame = Utils.castView(view, R.id.tr_my_dating_house_frame, "field 'trMyDatingHouseFrame'", TableRow.class);
        trMyDatingHouseFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The car row repeats the find, cast, store and listen sequence. Its click arrives at the
        // handler with the row as the argument.
        target.tvMyDatingCar = Utils.findRequiredViewAsType(source, R.id.tv_my_dating_car, "field 'tvMyDatingCar'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tr_my_dating_car_frame, "field 'trMyDatingCarFrame' and method 'onViewClicked'");
        target.trMyDatingCarFrame = Utils.castView(view, R.id.tr_my_dating_car_frame, "field 'trMyDatingCarFrame'", TableRow.class);
        trMyDatingCarFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvMyDatingSelfEvaluationHint = Utils.findRequiredViewAsType(source, R.id.tv_my_dating_self_evaluation_hint, "field 'tvMyDatingSelfEvaluationHint'", TextView.class);
        // Both the self-evaluation TagCloudView and its enclosing row get listeners. Each call
        // passes its own view, so the handler sees a different argument depending on which of the
        // two received the click.
        view = Utils.findRequiredView(source, R.id.tag_my_dating_self_evaluation, "field 'tagMyDatingSelfEvaluation' and method 'onViewClicked'");
        target.tagMyDatingSelfEvaluation = Utils.castView(view, R.id.tag_my_dating_self_evaluation, "field 'tagMyDatingSelfEvaluation'", TagCloudView.class);
        tagMyDatingSelfEvaluationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tr_my_dating_self_evaluation_frame, "field 'trMyDatingSelfEvaluationFrame' and method 'onViewClicked'");
        target.trMyDatingSelfEvaluationFrame = Utils.castView(view, R.id.tr_my_dating_self_evaluation_frame, "field 'trMyDatingSelfEvaluationFrame'", TableRow.class);
        trMyDatingSelfEvaluationFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The text field, its counter, and the two containers tlContainer and rlNotSingle are
        // bound as plain fields without listeners.
        target.etMyDatingSay = Utils.findRequiredViewAsType(source, R.id.et_my_dating_say, "field 'etMyDatingSay'", EditText.class);
        target.tvMyDatingSayCount = Utils.findRequiredViewAsType(source, R.id.tv_my_dating_say_count, "field 'tvMyDatingSayCount'", TextView.class);
        target.tlContainer = Utils.findRequiredViewAsType(source, R.id.tl_container, "field 'tlContainer'", TableLayout.class);
        target.rlNotSingle = Utils.findRequiredViewAsType(source, R.id.rl_my_dating_not_single_container, "field 'rlNotSingle'", RelativeLayout.class);
        target.tvMyDatingEdu = Utils.findRequiredViewAsType(source, R.id.tv_my_dating_edu, "field 'tvMyDatingEdu'", TextView.class);
        target.tvMyDatingSelfSignsHint = Utils.findRequiredViewAsType(source, R.id.tv_my_dating_self_signs_hint, "field 'tvMyDatingSelfSignsHint'", TextView.class);
        // Unlike the self-evaluation tags, this TagCloudView gets no listener; within the
        // self-signs section only the row below reacts to clicks.
        target.tagMyDatingSelfSigns = Utils.findRequiredViewAsType(source, R.id.tag_my_dating_self_signs, "field 'tagMyDatingSelfSigns'", TagCloudView.class);
        view = Utils.findRequiredView(source, R.id.tr_my_dating_self_signs_frame, "field 'trMyDatingSelfSignsFrame' and method 'onViewClicked'");
        target.trMyDatingSelfSignsFrame = Utils.castView(view, R.id.tr_my_dating_self_signs_frame, "field 'trMyDatingSelfSignsFrame'", TableRow.class);
        trMyDatingSelfSignsFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The description names only the method. The edu row is looked up and stored for unbind,
        // but it is never cast or assigned to the activity, so the activity holds no reference to
        // it.
        view = Utils.findRequiredView(source, R.id.tr_my_dating_edu_frame, "method 'onViewClicked'");
        trMyDatingEduFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Clears in a fixed order: first the activity's fields, then the listeners on the stored
     * views. Each listener captures the activity, so a view that kept one would keep the activity
     * reachable.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local before nulling the field lets the method go on using the activity
        // while the field already marks the binding as cleared.
        MyFriendsActivity target = this.target;
        // A second unbind stops here instead of failing later on a stored view that is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headRightTitle = null;
        target.tvIsSingle = null;
        target.etMyDatingNickName = null;
        target.trMyDatingHeadFrame = null;
        target.tvMyDatingHeight = null;
        target.trMyDatingHeightFrame = null;
        target.tvMyDatingSex = null;
        target.trMyDatingGenderFrame = null;
        target.etMyDatingIdentity = null;
        target.trMyDatingIdentifyFrame = null;
        target.tvMyDatingAddress = null;
        target.trMyDatingAddressFrame = null;
        target.tvMyDatingWeight = null;
        target.imageView3 = null;
        target.trMyDatingWeightFrame = null;
        target.tvMyDatingSalary = null;
        target.trMyDatingSalaryFrame = null;
        target.tvMyDatingHouse = null;
        target.trMyDatingHouseFrame = null;
        target.tvMyDatingCar = null;
        target.trMyDatingCarFrame = null;
        target.tvMyDatingSelfEvaluationHint = null;
        target.tagMyDatingSelfEvaluation = null;
        target.trMyDatingSelfEvaluationFrame = null;
        target.etMyDatingSay = null;
        target.tvMyDatingSayCount = null;
        target.tlContainer = null;
        target.rlNotSingle = null;
        target.tvMyDatingEdu = null;
        target.tvMyDatingSelfSignsHint = null;
        target.tagMyDatingSelfSigns = null;
        target.trMyDatingSelfSignsFrame = null;

        // Listeners are removed through this object's stored views, since the activity's matching
        // fields were just set to null.
        tvIsSingleView.setOnClickListener(null);
        tvIsSingleView = null;
        trMyDatingHeightFrameView.setOnClickListener(null);
        trMyDatingHeightFrameView = null;
        trMyDatingAddressFrameView.setOnClickListener(null);
        trMyDatingAddressFrameView = null;
        trMyDatingWeightFrameView.setOnClickListener(null);
        trMyDatingWeightFrameView = null;
        trMyDatingSalaryFrameView.setOnClickListener(null);
        trMyDatingSalaryFrameView = null;
        trMyDatingHouseFrameView.setOnClickListener(null);
        trMyDatingHouseFrameView = null;
        trMyDatingCarFrameView.setOnClickListener(null);
        trMyDatingCarFrameView = null;
        tagMyDatingSelfEvaluationView.setOnClickListener(null);
        tagMyDatingSelfEvaluationView = null;
        trMyDatingSelfEvaluationFrameView.setOnClickListener(null);
        trMyDatingSelfEvaluationFrameView = null;
        trMyDatingSelfSignsFrameView.setOnClickListener(null);
        trMyDatingSelfSignsFrameView = null;
        // The edu row is cleared only here, because the activity never held a field for it.
        trMyDatingEduFrameView.setOnClickListener(null);
        trMyDatingEduFrameView = null;
    }
}
