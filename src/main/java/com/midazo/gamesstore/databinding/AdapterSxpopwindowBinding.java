/*
 * Binds the child views of one inflated layout to typed, final fields so callers can reach each
 * view without repeating lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or hands an already inflated root straight to bind.
 * bind looks up every child by ID, and only when all of them are found does it build the instance
 * through the private constructor; otherwise it throws, naming the first absent ID. Fields are set
 * once and never reassigned, so a binding stays tied to the root it was built from.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midazo.MyView.MyFlowLayout_Two;
import com.midazo.gamesstore.R;

/**
 * ViewBinding for {@code R.layout.adapter_sxpopwindow}.
 */
public final class AdapterSxpopwindowBinding implements ViewBinding {

    /**
     * Held privately and exposed only through getRoot; bind casts the incoming View to
     * RelativeLayout, so the layout's top element must be a RelativeLayout or construction fails
     * with a ClassCastException after all lookups succeed.
     */
    @NonNull private final RelativeLayout rootView;

    /**
     * One of four MyFlowLayout_Two fields, with priceMyview, ptMyview and typeMyview; bind assigns
     * each lookup result to a variable of this type, so the view under that ID must be this class
     * or a subclass.
     */
    @NonNull public final MyFlowLayout_Two langMyview;
    @NonNull public final RelativeLayout   lineBottom;
    @NonNull public final RelativeLayout   lineLang;
    @NonNull public final RelativeLayout   linePc;
    @NonNull public final RelativeLayout   linePrice;
    @NonNull public final RelativeLayout   linePs4;
    @NonNull public final RelativeLayout   linePt;
    /**
     * The only ScrollView among the fields; the other line fields are all RelativeLayout.
     */
    @NonNull public final ScrollView       lineScroll;
    @NonNull public final RelativeLayout   lineSwitch;
    @NonNull public final RelativeLayout   lineTitle;
    @NonNull public final RelativeLayout   lineType;
    @NonNull public final RelativeLayout   lineXbox;

    @NonNull public final TextView pcDisplay;
    @NonNull public final TextView pcLangDisplay;
    @NonNull public final TextView pcPriceDisplay;
    @NonNull public final TextView pcPtDisplay;
    @NonNull public final TextView pcTypeDisplay;
    /**
     * pcView, ps4View, switchView and xboxView are typed as plain View, so any view class under
     * those IDs satisfies bind.
     */
    @NonNull public final View     pcView;
    @NonNull public final TextView popOk;
    @NonNull public final TextView popReset;

    @NonNull public final MyFlowLayout_Two priceMyview;
    @NonNull public final View             ps4View;
    @NonNull public final MyFlowLayout_Two ptMyview;

    @NonNull public final View    switchView;
    @NonNull public final TextView sxName;
    @NonNull public final TextView textLang;
    @NonNull public final TextView textPrice;
    @NonNull public final TextView textPt;
    @NonNull public final TextView textType;

    @NonNull public final MyFlowLayout_Two typeMyview;
    @NonNull public final View             xboxView;

    /**
     * Private, so bind is the only way to create an instance, and every field is non-null by
     * construction; several parameters share a type, so reordering them here or in the call in
     * bind would still compile but wire the wrong views to fields.
     */
    private AdapterSxpopwindowBinding(@NonNull RelativeLayout rootView,
                                       @NonNull MyFlowLayout_Two langMyview,
                                       @NonNull RelativeLayout lineBottom,
                                       @NonNull RelativeLayout lineLang,
                                       @NonNull RelativeLayout linePc,
                                       @NonNull RelativeLayout linePrice,
                                       @NonNull RelativeLayout linePs4,
                                       @NonNull RelativeLayout linePt,
                                       @NonNull ScrollView lineScroll,
                                       @NonNull RelativeLayout lineSwitch,
                                       @NonNull RelativeLayout lineTitle,
                                       @NonNull RelativeLayout lineType,
                                       @NonNull RelativeLayout lineXbox,
                                       @NonNull TextView pcDisplay,
                                       @NonNull TextView pcLangDisplay,
                                       @NonNull TextView pcPriceDisplay,
                                       @NonNull TextView pcPtDisplay,
                                       @NonNull TextView pcTypeDisplay,
                                       @NonNull View pcView,
                                       @NonNull TextView popOk,
                                       @NonNull TextView popReset,
                                       @NonNull MyFlowLayout_Two priceMyview,
                                       @NonNull View ps4View,
                                       @NonNull MyFlowLayout_Two ptMyview,
                                       @NonNull View switchView,
                                       @NonNull TextView sxName,
                                       @NonNull TextView textLang,
                                       @NonNull TextView textPrice,
                                       @NonNull TextView textPt,
                                       @NonNull TextView textType,
                                       @NonNull MyFlowLayout_Two typeMyview,
                                       @NonNull View xboxView) {
        this.rootView      = rootView;
        this.langMyview    = langMyview;
        this.lineBottom    = lineBottom;
        this.lineLang      = lineLang;
        this.linePc        = linePc;
        this.linePrice     = linePrice;
        this.linePs4       = linePs4;
        this.linePt        = linePt;
        this.lineScroll    = lineScroll;
        this.lineSwitch    = lineSwitch;
        this.lineTitle     = lineTitle;
        this.lineType      = lineType;
        this.lineXbox      = lineXbox;
        this.pcDisplay     = pcDisplay;
        this.pcLangDisplay = pcLangDisplay;
        this.pcPriceDisplay= pcPriceDisplay;
        this.pcPtDisplay   = pcPtDisplay;
        this.pcTypeDisplay = pcTypeDisplay;
        this.pcView        = pcView;
        this.popOk         = popOk;
        this.popReset      = popReset;
        this.priceMyview   = priceMyview;
        this.ps4View       = ps4View;
        this.ptMyview      = ptMyview;
        this.switchView    = switchView;
        this.sxName        = sxName;
        this.textLang      = textLang;
        this.textPrice     = textPrice;
        this.textPt        = textPt;
        this.textType      = textType;
        this.typeMyview    = typeMyview;
        this.xboxView      = xboxView;
    }

    /**
     * Returns the same root object that was passed to bind, not a copy or a re-lookup.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() { return rootView; }

    /**
     * Delegates with no parent and no attaching, so the inflated root has no parent and layout
     * parameters declared on the XML root are not generated from a container.
     */
    @NonNull
    public static AdapterSxpopwindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSxpopwindowBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToRoot) {
        // Always inflates without attaching; passing parent still lets the inflater build layout
        // parameters suited to it, and attaching is then done by hand below.
        View root = inflater.inflate(R.layout.adapter_sxpopwindow, parent, false);
        // When attachToRoot is true the parent must be non-null, otherwise addView is called on
        // null and throws.
        if (attachToRoot) {
            // Appends the root as the parent's last child.
            parent.addView(root);
        }
        // Lookups run against the inflated root itself, not the parent, so views elsewhere in the
        // parent never satisfy an ID.
        return bind(root);
    }

    /**
     * Works on any view whose subtree contains all thirty-one IDs, whether it came from inflate or
     * from elsewhere; each call does a fresh set of lookups and returns a new binding.
     */
    @NonNull
    public static AdapterSxpopwindowBinding bind(@NonNull View rootView) {
        // findViewById searches the root and its descendants and yields null when the ID is
        // absent; the generic result is cast to the declared variable type, so a view of the wrong
        // class fails here rather than at use.
        MyFlowLayout_Two langMyview    = rootView.findViewById(R.id.lang_myview);
        RelativeLayout   lineBottom    = rootView.findViewById(R.id.line_bottom);
        RelativeLayout   lineLang      = rootView.findViewById(R.id.line_lang);
        RelativeLayout   linePc        = rootView.findViewById(R.id.line_pc);
        RelativeLayout   linePrice     = rootView.findViewById(R.id.line_price);
        RelativeLayout   linePs4       = rootView.findViewById(R.id.line_ps4);
        RelativeLayout   linePt        = rootView.findViewById(R.id.line_pt);
        ScrollView       lineScroll    = rootView.findViewById(R.id.line_scroll);
        RelativeLayout   lineSwitch    = rootView.findViewById(R.id.line_switch);
        RelativeLayout   lineTitle     = rootView.findViewById(R.id.line_title);
        RelativeLayout   lineType      = rootView.findViewById(R.id.line_type);
        RelativeLayout   lineXbox      = rootView.findViewById(R.id.line_xbox);

        TextView pcDisplay    = rootView.findViewById(R.id.pc_display);
        // Local names are shortened but are passed in the constructor's parameter order, so
        // pcLangDisp lands in pcLangDisplay and so on.
        TextView pcLangDisp   = rootView.findViewById(R.id.pc_lang_display);
        TextView pcPriceDisp  = rootView.findViewById(R.id.pc_price_display);
        TextView pcPtDisp     = rootView.findViewById(R.id.pc_pt_display);
        TextView pcTypeDisp   = rootView.findViewById(R.id.pc_type_display);
        View     pcView       = rootView.findViewById(R.id.pc_view);
        TextView popOk        = rootView.findViewById(R.id.pop_ok);
        TextView popReset     = rootView.findViewById(R.id.pop_reset);

        MyFlowLayout_Two priceMyview   = rootView.findViewById(R.id.price_myview);
        View             ps4View       = rootView.findViewById(R.id.ps4_view);
        MyFlowLayout_Two ptMyview      = rootView.findViewById(R.id.pt_myview);
        View             switchView    = rootView.findViewById(R.id.switch_view);
        TextView         sxName        = rootView.findViewById(R.id.sx_name);
        TextView         textLang      = rootView.findViewById(R.id.text_lang);
        TextView         textPrice     = rootView.findViewById(R.id.text_price);
        TextView         textPt        = rootView.findViewById(R.id.text_pt);
        TextView         textType      = rootView.findViewById(R.id.text_type);
        MyFlowLayout_Two typeMyview    = rootView.findViewById(R.id.type_myview);
        View             xboxView      = rootView.findViewById(R.id.xbox_view);

        // The first missing view, in layout order, is reported.
        int missingId;
        // The checks follow the same order as the lookups, so if both line_pc and pop_ok are
        // absent, line_pc is the one reported.
        if (langMyview == null) missingId = R.id.lang_myview;
        else if (lineBottom == null) missingId = R.id.line_bottom;
        else if (lineLang == null) missingId = R.id.line_lang;
        else if (linePc == null) missingId = R.id.line_pc;
        else if (linePrice == null) missingId = R.id.line_price;
        else if (linePs4 == null) missingId = R.id.line_ps4;
        else if (linePt == null) missingId = R.id.line_pt;
        else if (lineScroll == null) missingId = R.id.line_scroll;
        else if (lineSwitch == null) missingId = R.id.line_switch;
        else if (lineTitle == null) missingId = R.id.line_title;
        else if (lineType == null) missingId = R.id.line_type;
        else if (lineXbox == null) missingId = R.id.line_xbox;
        else if (pcDisplay == null) missingId = R.id.pc_display;
        else if (pcLangDisp == null) missingId = R.id.pc_lang_display;
        else if (pcPriceDisp == null) missingId = R.id.pc_price_display;
        else if (pcPtDisp == null) missingId = R.id.pc_pt_display;
        else if (pcTypeDisp == null) missingId = R.id.pc_type_display;
        else if (pcView == null) missingId = R.id.pc_view;
        else if (popOk == null) missingId = R.id.pop_ok;
        else if (popReset == null) missingId = R.id.pop_reset;
        else if (priceMyview == null) missingId = R.id.price_myview;
        else if (ps4View == null) missingId = R.id.ps4_view;
        else if (ptMyview == null) missingId = R.id.pt_myview;
        else if (switchView == null) missingId = R.id.switch_view;
        else if (sxName == null) missingId = R.id.sx_name;
        else if (textLang == null) missingId = R.id.text_lang;
        else if (textPrice == null) missingId = R.id.text_price;
        else if (textPt == null) missingId = R.id.text_pt;
        else if (textType == null) missingId = R.id.text_type;
        else if (typeMyview == null) missingId = R.id.type_myview;
        else if (xboxView == null) missingId = R.id.xbox_view;
        else {
            // Reached only when all thirty-one lookups returned non-null views, which is what lets
            // the fields carry NonNull.
            return new AdapterSxpopwindowBinding(
                (RelativeLayout) rootView,
                langMyview, lineBottom, lineLang, linePc, linePrice,
                linePs4, linePt, lineScroll, lineSwitch, lineTitle,
                lineType, lineXbox,
                pcDisplay, pcLangDisp, pcPriceDisp, pcPtDisp, pcTypeDisp, pcView, popOk, popReset,
                priceMyview, ps4View, ptMyview, switchView, sxName,
                textLang, textPrice, textPt, textType,
                typeMyview, xboxView);
        }
        // Turns the numeric ID into its full resource name, in the package:type/entry form, so the
        // message names the view as the XML does rather than by integer.
        String resourceName = rootView.getResources().getResourceName(missingId);
        // Failure is an exception rather than a null or partial binding, so callers of bind and
        // inflate never receive an object with missing fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
