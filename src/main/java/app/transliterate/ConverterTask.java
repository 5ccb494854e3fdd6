package app.transliterate;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import common.util.text.regex.RegexUtil;

import bradania.manglish.R;

import java.util.Map;
import java.util.regex.Pattern;

public class ConverterTask extends AsyncTask<String, Void, String> {
    public ConversionListener listener = null;

    @Override
    public String doInBackground(String... args) {
        CharacterMaps t = new CharacterMaps();

        // Remove zero-width characters (U+200B to U+200D) and U+FEFF
        String input = args[0].replaceAll("[\u200B-\u200D\uFEFF]", "");
        String output = t.applyMap(t.conjuncts, input);
        String tmp2 = t.applyMap(t.compounds, output);
        String tmp3 = t.applyMap(t.consonants, tmp2);

        // \u0d4d is the virama (chandrakkala)
        for (Map.Entry<String, String> entry : t.conjuncts.entrySet()) {
            String char1 = entry.getKey();
            String char2 = entry.getValue();
            // key + virama followed by a word character
            tmp3 = RegexUtil.replaceAllWithSuffix(char2, "$1",Pattern.compile(char1+ '\u0d4d' + "([\\w])", Pattern.UNICODE_CASE).matcher(tmp3));
            // key + virama
            tmp3 = RegexUtil.replaceAllWithSuffix(char2, "u", Pattern.compile(char1+ '\u0d4d', Pattern.UNICODE_CASE).matcher(tmp3));
            // key alone
            tmp3 = RegexUtil.replaceAllWithSuffix(char2, "a", Pattern.compile(char1, Pattern.UNICODE_CASE).matcher(tmp3));
        }


        // key not followed by a virama gets an 'a'
        for (Map.Entry<String, String> entry : t.consonants.entrySet()) {
            String char1 = entry.getKey();
            String char2 = entry.getValue();
            // The lookahead leaves consonants followed by a virama for the next two passes.
            tmp3 = RegexUtil.replaceAllWithSuffix(char2, "a", Pattern.compile(char1 + "(?!\u0d4d)", Pattern.UNICODE_CASE).matcher(tmp3));
        }

        for (Map.Entry<String, String> entry : t.consonants.entrySet()) {
            String char1 = entry.getKey();
            String char2 = entry.getValue();
            // A consonant+virama inside a word, meaning not before whitespace, one of ) . ; , "
            // ' / or the end of the text, loses the virama and gets no vowel. Adding these distinct
            // flag bits equals OR-ing them.
            tmp3 = Pattern.compile(char1 + '\u0d4d' + "(?![\\s).;,\"'\\/]|$)", Pattern.UNICODE_CASE + Pattern.CASE_INSENSITIVE).matcher(tmp3).replaceAll(char2);
        }

        // key + virama gets a 'u'
        for (Map.Entry<String,String> entry : t.consonants.entrySet()) {
            String char1 = entry.getKey();
            String char2 = entry.getValue();
            // This only reaches consonant+virama left before a space, punctuation or the end of
            // the text, which then ends in 'u'.
            tmp3 = RegexUtil.replaceAllWithSuffix(char2, "u", Pattern.compile(char1 + '\u0d4d', Pattern.UNICODE_CASE + Pattern.CASE_INSENSITIVE).matcher(tmp3));
        }

        for (Map.Entry<String, String> entry : t.consonants.entrySet()) {
            String char1 = entry.getKey();
            String char2 = entry.getValue();
            // Keys are compiled as regexes and values are used as replacement strings, so '$' or
            // '\' in a value is treated specially.
            tmp3 = Pattern.compile(char1, Pattern.UNICODE_CASE).matcher(tmp3).replaceAll(char2);
        }

        for (Map.Entry<String, String> entry : t.compounds.entrySet()) {
            String char1 = entry.getKey();
            String char2 = entry.getValue();
            tmp3 = Pattern.compile(char1, Pattern.UNICODE_CASE).matcher(tmp3).replaceAll(char2);
        }

        for (Map.Entry<String, String> entry : t.modifiers.entrySet()) {
            String char1 = entry.getKey();
            String char2 = entry.getValue();
            tmp3 = Pattern.compile(char1, Pattern.UNICODE_CASE).matcher(tmp3).replaceAll(char2);
        }

        String tmp8 = tmp3.replaceAll("\u0d02", "m");  // anusvara becomes m

        for (Map.Entry<String, String> entry : t.finalReplacements.entrySet()) {
            String char1 = entry.getKey();
            String char2 = entry.getValue();
            tmp8 = Pattern.compile(char1, Pattern.UNICODE_CASE).matcher(tmp8).replaceAll(char2);
        }

        return tmp8;
    }

    @Override
    public void onPostExecute(String output) {
        if (isCancelled()) {
            return;
        }

        // listener must be a HomeFragment. A result that arrives after its view is gone is dropped.
        // The copy button is enabled only once there is output to copy.
        View view = ((HomeFragment) listener).getView();
        if (view == null) {
            return;
        }
        TextView outputText = (TextView) view.findViewById(R.id.outputText);
        outputText.setText(output);
        Button copy_button = (Button) view.findViewById(R.id.copy_button);
        copy_button.setEnabled(true);
    }

}
