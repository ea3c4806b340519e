package com.qualara.ac.output.linear.output.data;

import com.qualara.ac.output.common.LocalizationProcessorBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Processor that localizes keys using the output message bundle.
 * If the message cannot be found, the key itself is returned.
 *
 */
public class LocalizationProcessor extends LocalizationProcessorBase
{
    /**
     * Uses the default bundle in the default locale and is null if loading fails; process then
     * returns each key unchanged.
     */
    private ResourceBundle mBundle = ResUtil.getBundle(null, null);

    public LocalizationProcessor(String locale)
    {        
        // An empty string keeps the default bundle; a null locale throws NullPointerException.
        if (locale.length() > 0)
        {
            // Language tags use '-' instead of '_', so replace it. 
            String newLocale = locale.replace('_', '-'); 
            // For example, "en_US" becomes the tag "en-US".
            mBundle = ResUtil.getBundle(null, Locale.forLanguageTag(newLocale));
        }       
    }

    @Override
    public String process(String pKey)
    {
        return ResUtil.getString(mBundle, pKey);
    }
}
