package com.zalvinia.caraku27.ui;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.zalvinia.caraku27.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Membuat Dialog fragmen untuk update data
 *
 */

public class DialogUpdate extends DialogFragment {

    EditText editTitle;
    EditText editContent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Uses the save layout and the same write as DialogSave; only the dialog title differs.
        View v = inflater.inflate(R.layout.dialog_save, container, false);

        //Set title
        getDialog().setTitle("Update Data");

        //inisialisasi komponen
        Button btnSubmit = v.findViewById(R.id.btnSubmit);
        editTitle = v.findViewById(R.id.editTitle);
        editContent = v.findViewById(R.id.editContent);

        //on button click listener
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An exception while building the reference, such as a title Firebase rejects as a
                // key, is shown in a toast and closes the dialog without saving.
                try {
                    Firebase firebase = new Firebase("https://demo-database.example/android");

                    // The entry is found only by its title, so a changed title writes a new entry
                    // and leaves the old one in place.
                    String title = editTitle.getText().toString();
                    String content = editContent.getText().toString();

                    // An empty title would make the reference dataku itself and replace every entry.
                    if (title.isEmpty()) {
                        editTitle.setError("Title is required");
                        return;
                    }

                    //ini untuk save data dalam bentuk Map
                    Firebase nodeItem = firebase.child("dataku").child(title);
                    Map<String, Object> content_item = new HashMap<String, Object>();
                    content_item.put("title", title);
                    content_item.put("content", content);

                    // setValue replaces the whole node with both fields; on error it only logs and
                    // stays open, on success it toasts and closes.
                    nodeItem.setValue(content_item, new Firebase.CompletionListener() {
                        @Override
                        public void onComplete(FirebaseError firebaseError, Firebase firebase) {
                            if (firebaseError != null) { //kondisi: jika terjadi kesalahan
                                Log.e("error", firebaseError.getMessage());
                            } else {

                                //show toast notif
                                Toast.makeText(getActivity(), "Save Data Success", Toast.LENGTH_SHORT).show();
                                //close dialog
                                dismiss();
                            }
                        }
                    });

                } catch (Exception e) {
                    Toast.makeText(getActivity(), "Save Data Failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    //close dialog
                    dismiss();
                }
            }
        });

        return v;
    }
}
