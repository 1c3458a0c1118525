/*
 * Maps the default locale, read once at construction, to the index passed to the native side.
 */
package com.pellalia.util;

import java.util.Locale;

public class AppLanguage
{
	int languageIndex = 0;	// 0<- Korean, 1<- Japanese, 2<- other
	String isoLanguage;

    public AppLanguage()
    {
    	isoLanguage = Locale.getDefault().getISO3Language();
    }
    
    public int getLanguageIndex()
    {
        // For example, kor gives 0, jpn gives 1 and eng gives 2.
        switch (isoLanguage) 
        {
	        case "kor":
	        	languageIndex = 0;
	        	break;
	        	
	        case "jpn":
	        	languageIndex = 1;
	        	break;
	        	
	        default:
	        	languageIndex = 2;
	        	break;
        }
        
        return languageIndex;
    }
}
