/*
 * Connects MyChoiceStandardActivity to its layout. The constructor looks up each required view by
 * resource id and stores it in the activity's fields. It also wires twelve rows so that a click on
 * any of them calls the activity's single onViewClicked handler with the clicked view. Those rows
 * are kept in this object's own fields, so unbind can detach their listeners after the activity's
 * references are cleared. Binding runs on the UI thread once the layout exists. Unbind may run
 * only once, because target is null afterwards and a second call throws IllegalStateException.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

import me.next.tagview.TagCloudView;

public class MyChoiceStandardActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled by the constructor. Unbind sets it to null, and that null
     * is what marks this binding as already cleared.
     */
    private MyChoiceStandardActivity target;

    /**
     * Clickable rows are held here apart from the activity's fields. This lets unbind remove their
     * listeners even after it has nulled the activity's own references.
     */
    private View trHeightFrameView;
    private View trWeightFrameView;
    private View trAgeFrameView;
    private View trSalaryFrameView;
    private View trEducationFrameView;
    private View trHouseFrameView;
    private View trCarFrameView;
    private View trAddressFrameView;
    private View trMarriageFrameView;
    private View trLabelFrameView;
    private View typeFrameView;
    private View trAppearanceFrameView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set;
     * otherwise every required lookup fails.
     */
    @UiThread
    public MyChoiceStandardActivity_ViewBinding(MyChoiceStandardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lets the caller choose the root view; every id below is searched for under source.
     */
    @UiThread
    public MyChoiceStandardActivity_ViewBinding(final MyChoiceStandardActivity target, View source) {
        this.target = target;

        // Reused for each clickable row. It holds the raw lookup result, which is then cast for
        // the activity field, kept for unbind and given a listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has a different class. The quoted text names the field in that message.
        target.headRightTitle = Utils.findRequiredViewAsType(source, R.id.head_right_title, "field 'headRightTitle'", TextView.class);
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        // The description names both the field and the click method, so a missing row is reported
        // against both.
        view = Utils.findRequiredView(source, R.id.tr_height_frame, "field 'trHeightFrame' and method 'onViewClicked'");
        // castView fails if the view found under this id is not a TableRow.
        target.trHeightFrame = Utils.castView(view, R.id.tr_height_frame, "field 'trHeightFrame'", TableRow.class);
        trHeightFrameView = view;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // handled, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All twelve rows call the same handler. It receives the row itself, so the row's
                // id is what tells them apart.
                target.onViewClicked(clickedView);
            }
        });
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tr_weight_frame, "field 'trWeightFrame' and method 'onViewClicked'");
        target.trWeightFrame = Utils.castView(view, R.id.tr_weight_frame, "field 'trWeightFrame'", TableRow.class);
        trWeightFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tr_age_frame, "field 'trAgeFrame' and method 'onViewClicked'");
        target.trAgeFrame = Utils.castView(view, R.id.tr_age_frame, "field 'trAgeFrame'", TableRow.class);
        trAgeFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tr_salary_frame, "field 'trSalaryFrame' and method 'onViewClicked'");
        target.trSalaryFrame = Utils.castView(view, R.id.tr_salary_frame, "field 'trSalaryFrame'", TableRow.class);
        trSalaryFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tr_education_frame, "field 'trEducationFrame' and method 'onViewClicked'");
        target.trEducationFrame = Utils.castView(view, R.id.tr_education_frame, "field 'trEducationFrame'", TableRow.class);
        trEducationFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tr_house_frame, "field 'trHouseFrame' and method 'onViewClicked'");
        target.trHouseFrame = Utils.castView(view, R.id.tr_house_frame, "field 'trHouseFrame'", TableRow.class);
        trHouseFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tr_car_frame, "field 'trCarFrame' and method 'onViewClicked'");
        target.trCarFrame = Utils.castView(view, R.id.tr_car_frame, "field 'trCarFrame'", TableRow.class);
        trCarFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tr_address_frame, "field 'trAddressFrame' and method 'onViewClicked'");
        target.trAddressFrame = Utils.castView(view, R.id.tr_address_frame, "field 'trAddressFrame'", TableRow.class);
        trAddressFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvMarriage = Utils.findRequiredViewAsType(source, R.id.tv_marriage, "field 'tvMarriage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tr_marriage_frame, "field 'trMarriageFrame' and method 'onViewClicked'");
        target.trMarriageFrame = Utils.castView(view, R.id.tr_marriage_frame, "field 'trMarriageFrame'", TableRow.class);
        trMarriageFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The label section binds a hint text and a TagCloudView next to its row; only the row
        // below gets a click listener.
        target.tvLabelHint = Utils.findRequiredViewAsType(source, R.id.tv_label_hint, "field 'tvLabelHint'", TextView.class);
        target.tcvLabel = Utils.findRequiredViewAsType(source, R.id.tcv_label, "field 'tcvLabel'", TagCloudView.class);
        view = Utils.findRequiredView(source, R.id.tr_label_frame, "field 'trLabelFrame' and method 'onViewClicked'");
        target.trLabelFrame = Utils.castView(view, R.id.tr_label_frame, "field 'trLabelFrame'", TableRow.class);
        trLabelFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The free-text field and its counter are bound here without listeners.
        target.etMore = Utils.findRequiredViewAsType(source, R.id.et_more, "field 'etMore'", EditText.class);
        target.tvMoreCount = Utils.findRequiredViewAsType(source, R.id.tv_more_count, "field 'tvMoreCount'", TextView.class);
        target.tvTypeHint = Utils.findRequiredViewAsType(source, R.id.tv_type_hint, "field 'tvTypeHint'", TextView.class);
        // tvType is declared as a TagCloudView here, not a TextView, so the cast check expects
        // that class in the layout.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TagCloudView.class);
        // type_frame goes through the same find, cast, store and listen sequence as the tr_ rows,
        // and its click reaches the same handler.
        view = Utils.findRequiredView(source, R.id.type_frame, "field 'typeFrame' and method 'onViewClicked'");
        target.typeFrame = Utils.castView(view, R.id.type_frame, "field 'typeFrame'", TableRow.class);
        typeFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvAppearanceHint = Utils.findRequiredViewAsType(source, R.id.tv_appearance_hint, "field 'tvAppearanceHint'", TextView.class);
        target.tgvAppearance = Utils.findRequiredViewAsType(source, R.id.tgv_appearance, "field 'tgvAppearance'", TagCloudView.class);
        view = Utils.findRequiredView(source, R.id.tr_appearance_frame, "field 'trAppearanceFrame' and method 'onViewClicked'");
        target.trAppearanceFrame = Utils.castView(view, R.id.tr_appearance_frame, "field 'trAppearanceFrame'", TableRow.class);
        trAppearanceFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Clears in a fixed order: first the activity's fields, then each stored row's listener. Each
     * anonymous listener captures the activity, so a view that kept its listener would keep the
     * activity reachable.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local before nulling the field lets the rest of the method keep using the
        // activity while the field already marks the binding as cleared.
        MyChoiceStandardActivity target = this.target;
        // A repeated unbind fails here, before it could reach a row field that is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headRightTitle = null;
        target.tvHeight = null;
        target.trHeightFrame = null;
        target.tvWeight = null;
        target.trWeightFrame = null;
        target.tvAge = null;
        target.trAgeFrame = null;
        target.tvSalary = null;
        target.trSalaryFrame = null;
        target.tvEducation = null;
        target.trEducationFrame = null;
        target.tvHouse = null;
        target.trHouseFrame = null;
        target.tvCar = null;
        target.trCarFrame = null;
        target.tvAddress = null;
        target.trAddressFrame = null;
        target.tvMarriage = null;
        target.trMarriageFrame = null;
        target.tvLabelHint = null;
        target.tcvLabel = null;
        target.trLabelFrame = null;
        target.etMore = null;
        target.tvMoreCount = null;
        target.tvTypeHint = null;
        target.tvType = null;
        target.typeFrame = null;
        target.tvAppearanceHint = null;
        target.tgvAppearance = null;
        target.trAppearanceFrame = null;

        // Listener removal uses the rows stored in this object, because the activity's row fields
        // were nulled just above.
        trHeightFrameView.setOnClickListener(null);
        trHeightFrameView = null;
        trWeightFrameView.setOnClickListener(null);
        trWeightFrameView = null;
        trAgeFrameView.setOnClickListener(null);
        trAgeFrameView = null;
        trSalaryFrameView.setOnClickListener(null);
        trSalaryFrameView = null;
        trEducationFrameView.setOnClickListener(null);
        trEducationFrameView = null;
        trHouseFrameView.setOnClickListener(null);
        trHouseFrameView = null;
        trCarFrameView.setOnClickListener(null);
        trCarFrameView = null;
        trAddressFrameView.setOnClickListener(null);
        trAddressFrameView = null;
        trMarriageFrameView.setOnClickListener(null);
        trMarriageFrameView = null;
        trLabelFrameView.setOnClickListener(null);
        trLabelFrameView = null;
        typeFrameView.setOnClickListener(null);
        typeFrameView = null;
        trAppearanceFrameView.setOnClickListener(null);
        trAppearanceFrameView = null;
    }
}
