package app.transliterate;

/**
 * Hears from a {@link ConverterTask}: the task shows its output in this listener's view.
 */
public interface ConversionListener {
}
