package app.transliterate;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import bradania.manglish.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class HomeFragment extends Fragment implements ConversionListener {
    // fragment initialization parameter
    private static final String ARG_PARAM1 = "param1";

    /**
     * An AsyncTask can execute only once, so this field is replaced by createConverter() whenever
     * a new run is needed.
     */
    public ConverterTask converter;
    public OnHomeInteractionListener listener;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnHomeInteractionListener) {
            this.listener = (OnHomeInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        Button convert_button = (Button) view.findViewById(R.id.convert_button);
        convert_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getView() is used because v is the button, not the fragment's root that
                // convert() searches.
                convert(getView());
            }
        });

        Button copy_button = (Button) view.findViewById(R.id.copy_button);
        copy_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView outputText = (TextView) getView().findViewById(R.id.outputText);
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("manglish_output", outputText.getText());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getActivity(), getResources().getString(R.string.copied), Toast.LENGTH_SHORT).show();
            }
        });

        // cache text-field text for later use
        final EditText textField = (EditText) view.findViewById(R.id.inputText);
        textField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            // Every keystroke writes the whole text synchronously under "text". A plain launch
            // restores the field from that key.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
                editor.putString("text", text);
                editor.commit();
            }
        });

        // Get intent, action and MIME type
        Intent intent = getActivity().getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        // A share with a type other than text/plain is ignored entirely. The saved text is not
        // restored either.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                handleSharedText(intent, view);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Intent.ACTION_PROCESS_TEXT.equals(action)) {
            // Handle text is being sent to us through the ACTION_PROCESS_TEXT intent on API 23+ (M+)
            handleSharedText(intent, view);
        } else {
            // Handle other intents, such as being started from the home screen
            textField.setText(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("text", ""));
        }

        // A task already started by handleSharedText is kept, so the next convert() cancels it.
        // Otherwise this leaves a fresh PENDING task for the next convert().
        if (converter == null) {
            createConverter();
        }

        return view;
    }

    public final void createConverter() {
        converter = new ConverterTask();
        converter.listener = this;
    }

    // Puts shared text into the input field and converts it
    public void handleSharedText(Intent intent, View view) {
        String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (sharedText == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Intent.EXTRA_TEXT was missing. We are being called via the ACTION_PROCESS_TEXT intent.
            sharedText = intent.getStringExtra(Intent.EXTRA_PROCESS_TEXT);
        }
        if (sharedText != null) {
            EditText textField = (EditText) view.findViewById(R.id.inputText);
            textField.setText(sharedText);
            // On a share launch this runs before onCreateView's own createConverter(), while
            // converter is still null, so a task is created here first and onCreateView keeps it.
            createConverter();
            convert(view);
        }
    }

    public void convert(View view) {
        TextView outputText = (TextView) view.findViewById(R.id.outputText);
        // The output area is made visible with a placeholder before the task starts. onPostExecute
        // replaces the placeholder.
        view.findViewById(R.id.outputView).setVisibility(View.VISIBLE);
        outputText.setText(R.string.converting);

        // an AsyncTask runs only once, so a used one is replaced
        if( converter.getStatus() != AsyncTask.Status.PENDING )
        {
            // A running or finished task is cancelled before being replaced. A cancelled task
            // never writes its output, so an older, slower run cannot overwrite a newer result.
            converter.cancel(true);
            createConverter();
        }

        EditText textField = (EditText) view.findViewById(R.id.inputText);
        // The input is read once here, so edits made while the task runs do not affect this
        // conversion.
        String input = textField.getText().toString(); // text to convert

        converter.execute(input);
    }


    public interface OnHomeInteractionListener {

    }
}
