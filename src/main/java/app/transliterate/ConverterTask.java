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
        CharacterMaps maps = new CharacterMaps();

        // Remove zero-width characters (U+200B to U+200D) and U+FEFF
        String input = args[0].replaceAll("[\u200B-\u200D\uFEFF]", "");
        String afterConjuncts = maps.applyMap(maps.conjuncts, input);
        String afterCompounds = maps.applyMap(maps.compounds, afterConjuncts);
        String text = maps.applyMap(maps.consonants, afterCompounds);

        // \u0d4d is the virama (chandrakkala)
        for (Map.Entry<String, String> entry : maps.conjuncts.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // key + virama followed by a word character
            text = RegexUtil.replaceAllWithSuffix(value, "$1",Pattern.compile(key+ '\u0d4d' + "([\\w])", Pattern.UNICODE_CASE).matcher(text));
            // key + virama
            text = RegexUtil.replaceAllWithSuffix(value, "u", Pattern.compile(key+ '\u0d4d', Pattern.UNICODE_CASE).matcher(text));
            // key alone
            text = RegexUtil.replaceAllWithSuffix(value, "a", Pattern.compile(key, Pattern.UNICODE_CASE).matcher(text));
        }


        // key not followed by a virama gets an 'a'
        for (Map.Entry<String, String> entry : maps.consonants.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // The lookahead leaves consonants followed by a virama for the next two passes.
            text = RegexUtil.replaceAllWithSuffix(value, "a", Pattern.compile(key + "(?!\u0d4d)", Pattern.UNICODE_CASE).matcher(text));
        }

        for (Map.Entry<String, String> entry : maps.consonants.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // A consonant+virama inside a word, meaning not before whitespace, one of ) . ; , "
            // ' / or the end of the text, loses the virama and gets no vowel. Adding these distinct
            // flag bits equals OR-ing them.
            text = Pattern.compile(key + '\u0d4d' + "(?![\\s).;,\"'\\/]|$)", Pattern.UNICODE_CASE + Pattern.CASE_INSENSITIVE).matcher(text).replaceAll(value);
        }

        // key + virama gets a 'u'
        for (Map.Entry<String,String> entry : maps.consonants.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // This only reaches consonant+virama left before a space, punctuation or the end of
            // the text, which then ends in 'u'.
            text = RegexUtil.replaceAllWithSuffix(value, "u", Pattern.compile(key + '\u0d4d', Pattern.UNICODE_CASE + Pattern.CASE_INSENSITIVE).matcher(text));
        }

        for (Map.Entry<String, String> entry : maps.consonants.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Keys are compiled as regexes and values are used as replacement strings, so '$' or
            // '\' in a value is treated specially.
            text = Pattern.compile(key, Pattern.UNICODE_CASE).matcher(text).replaceAll(value);
        }

        for (Map.Entry<String, String> entry : maps.compounds.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            text = Pattern.compile(key, Pattern.UNICODE_CASE).matcher(text).replaceAll(value);
        }

        for (Map.Entry<String, String> entry : maps.modifiers.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            text = Pattern.compile(key, Pattern.UNICODE_CASE).matcher(text).replaceAll(value);
        }

        String result = text.replaceAll("\u0d02", "m");  // anusvara becomes m

        for (Map.Entry<String, String> entry : maps.finalReplacements.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            result = Pattern.compile(key, Pattern.UNICODE_CASE).matcher(result).replaceAll(value);
        }

        return result;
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
