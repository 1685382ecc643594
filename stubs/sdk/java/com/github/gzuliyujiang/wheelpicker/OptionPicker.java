// Stand-in for the gzuliyujiang wheelpicker (not served): a Dialog listing the options; tapping one picks it.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker extends Dialog {
    private final TextView titleView;
    private final ListView listView;
    private final List<Object> data = new ArrayList<>();
    private Object defaultValue;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(activity);
        titleView.setId(android.R.id.title);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        listView = new ListView(activity);
        listView.setId(android.R.id.list);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (listener != null) {
                listener.onOptionPicked(position, data.get(position));
            }
        });
        root.addView(listView);
        setContentView(root);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setData(List<?> items) {
        data.clear();
        data.addAll(items);
        List<String> labels = new ArrayList<>();
        for (Object item : data) {
            labels.add(item == null ? "" : item.toString());
        }
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, labels));
        markDefault();
    }

    public void setDefaultValue(Object value) {
        defaultValue = value;
        markDefault();
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    private void markDefault() {
        int index = defaultValue == null ? -1 : data.indexOf(defaultValue);
        listView.clearChoices();
        if (index >= 0) {
            listView.setItemChecked(index, true);
            listView.setSelection(index);
        }
    }
}
