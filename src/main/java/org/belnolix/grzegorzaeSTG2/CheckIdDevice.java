/*
 * Derives a six-character code from a device identifier, using the first source that works: the
 * telephony device ID, the secure ANDROID_ID setting, the Wi-Fi MAC address, or a fixed fallback.
 * Both public methods map the hex letters A to F, in either case, to the digits 1 to 6 and map
 * spaces to 5; the MAC path also maps colons to 3, so typical identifiers give digits only. Any
 * exception from one source, such as a denied permission, a null value or an identifier too short
 * for the index range, falls through to the next source. The Alternative variant tries the MAC
 * address before ANDROID_ID.
 */
package org.belnolix.grzegorzaeSTG2;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class CheckIdDevice {

	/**
	 * Uses device ID characters 8 through 13, so the ID must be at least 14 characters long; a
	 * shorter or null value throws, and the code falls back to ANDROID_ID.
	 */
	public String DEMOactivationCodeForDEMOVersion(Context mContext) {
		
		String ImeiMaidReady = "";
		try {
			
			final TelephonyManager idNumber = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE); 
	        final String ImeiMaid = idNumber.getDeviceId(); 
	        for(int i = 8; i < 14; ++i) {
	        	char znak = ImeiMaid.charAt(i);
	        	switch (znak) {
	        	case 'A' : ImeiMaidReady += "1"; break;
	        	case 'a' : ImeiMaidReady += "1"; break;
	        	case 'B' : ImeiMaidReady += "2"; break;
	        	case 'b' : ImeiMaidReady += "2"; break;
	        	case 'C' : ImeiMaidReady += "3"; break;
	        	case 'c' : ImeiMaidReady += "3"; break;
	        	case 'D' : ImeiMaidReady += "4"; break;
	        	case 'd' : ImeiMaidReady += "4"; break;
	        	case 'E' : ImeiMaidReady += "5"; break;
	        	case 'e' : ImeiMaidReady += "5"; break;
	        	case 'F' : ImeiMaidReady += "6"; break;
	        	case 'f' : ImeiMaidReady += "6"; break;
	        	case ' ' : ImeiMaidReady += "5"; break;
	        	default : ImeiMaidReady += znak; break;
	        	}
	        }
	        
		} catch (Exception e) {
			try {
				String ImeiMaid = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
				// The reset is needed because the device ID loop may already have added some
				// characters before it threw.
				ImeiMaidReady = "";
				// Only the last six characters are used. An ID shorter than six gives a negative
				// start index, which throws, and the code falls back to the MAC address.
				for(int i = ImeiMaid.length()-6; i < ImeiMaid.length(); ++i) {
					char znak = ImeiMaid.charAt(i);
					switch (znak) {
					case 'A' : ImeiMaidReady += "1"; break;
					case 'a' : ImeiMaidReady += "1"; break;
					case 'B' : ImeiMaidReady += "2"; break;
					case 'b' : ImeiMaidReady += "2"; break;
					case 'C' : ImeiMaidReady += "3"; break;
					case 'c' : ImeiMaidReady += "3"; break;
					case 'D' : ImeiMaidReady += "4"; break;
					case 'd' : ImeiMaidReady += "4"; break;
					case 'E' : ImeiMaidReady += "5"; break;
					case 'e' : ImeiMaidReady += "5"; break;
					case 'F' : ImeiMaidReady += "6"; break;
					case 'f' : ImeiMaidReady += "6"; break;
					case ' ' : ImeiMaidReady += "5"; break;
					default : ImeiMaidReady += znak; break;
					}
				}
			} catch (Exception e1) {
				
				try {
		        	String ImeiMaid = getMacAddress(mContext);
		        	ImeiMaidReady = "";
		        	// For a MAC such as 00:1A:2B:3C:4D:5E, the last six characters ":4D:5E" become
		        	// "344355".
		        	for(int i = ImeiMaid.length()-6; i < ImeiMaid.length(); ++i) {
		        		char znak = ImeiMaid.charAt(i);
		        		switch (znak) {
		        		case 'A' : ImeiMaidReady += "1"; break;
		        		case 'a' : ImeiMaidReady += "1"; break;
		        		case 'B' : ImeiMaidReady += "2"; break;
		        		case 'b' : ImeiMaidReady += "2"; break;
		        		case 'C' : ImeiMaidReady += "3"; break;
		        		case 'c' : ImeiMaidReady += "3"; break;
		        		case 'D' : ImeiMaidReady += "4"; break;
		        		case 'd' : ImeiMaidReady += "4"; break;
		        		case 'E' : ImeiMaidReady += "5"; break;
		        		case 'e' : ImeiMaidReady += "5"; break;
		        		case 'F' : ImeiMaidReady += "6"; break;
		        		case 'f' : ImeiMaidReady += "6"; break;
		        		case ' ' : ImeiMaidReady += "5"; break;
		        		case ':' : ImeiMaidReady += "3"; break;
		        		default : ImeiMaidReady += znak;
		        		}
		        	}
	        	
				} catch (Exception e2) {
					
					//W RAZIE CZEGO KOD 6 ZNAKÓW
					
					ImeiMaidReady = "240647";
				}
			}
		}
		
        // Every path that finishes returns exactly six characters. CodeActivate parses the result
        // with Integer.parseInt, so any leading zeros are dropped from the number it shows.
        return ImeiMaidReady;
	}
	
	/**
	 * Reads the MAC address from the current Wi-Fi connection info, turning Wi-Fi on first if it
	 * was off. If turning it on throws, the MAC is read anyway. The finally block turns Wi-Fi back
	 * off on every exit, including the early return, whenever it was off on entry.
	 */
	private String getMacAddress(Context mContext) {
		WifiManager wManager =	(WifiManager)mContext.getSystemService(Context.WIFI_SERVICE);
        boolean wasWifiEnabled = wManager.isWifiEnabled();
        try {
            if ( wasWifiEnabled == false)
            	try{
            		wManager.setWifiEnabled(true);
            	} catch (Exception e){
            		WifiInfo wInfo = wManager.getConnectionInfo();
            		String macAddress = wInfo.getMacAddress();
            		return macAddress;
            		}
            WifiInfo wInfo = wManager.getConnectionInfo();
            String macAddress = wInfo.getMacAddress();
            return macAddress;
        } finally {
            if (wasWifiEnabled == false)
                wManager.setWifiEnabled(false);
        }
	}
	
	/**
	 * Uses the same character mapping as DEMOactivationCodeForDEMOVersion, but after the device ID
	 * fails it tries the MAC address before ANDROID_ID. On devices without a device ID, the two
	 * methods can therefore return different codes.
	 */
	public String DEMOactivationCodeForDEMOVersionAlternative(Context mContext) { //ALTERNATYWNY KOD AKTYWACYJNY
		
		String ImeiMaidReady = "";
		try {
			
			final TelephonyManager idNumber = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE); 
	        final String ImeiMaid = idNumber.getDeviceId(); 
	        for(int i = 8; i < 14; ++i) {
	        	char znak = ImeiMaid.charAt(i);
	        	switch (znak) {
	        	case 'A' : ImeiMaidReady += "1"; break;
	        	case 'a' : ImeiMaidReady += "1"; break;
	        	case 'B' : ImeiMaidReady += "2"; break;
	        	case 'b' : ImeiMaidReady += "2"; break;
	        	case 'C' : ImeiMaidReady += "3"; break;
	        	case 'c' : ImeiMaidReady += "3"; break;
	        	case 'D' : ImeiMaidReady += "4"; break;
	        	case 'd' : ImeiMaidReady += "4"; break;
	        	case 'E' : ImeiMaidReady += "5"; break;
	        	case 'e' : ImeiMaidReady += "5"; break;
	        	case 'F' : ImeiMaidReady += "6"; break;
	        	case 'f' : ImeiMaidReady += "6"; break;
	        	case ' ' : ImeiMaidReady += "5"; break;
	        	default : ImeiMaidReady += znak; break;
	        	}
	        }
	        
		} catch (Exception e) {
			try {
				
		        	String ImeiMaid = getMacAddress(mContext);
		        	// Cleared because a failed device ID loop may have left partial output.
		        	ImeiMaidReady = "";
		        	for(int i = ImeiMaid.length()-6; i < ImeiMaid.length(); ++i) {
		        		char znak = ImeiMaid.charAt(i);
		        		switch (znak) {
		        		case 'A' : ImeiMaidReady += "1"; break;
		        		case 'a' : ImeiMaidReady += "1"; break;
		        		case 'B' : ImeiMaidReady += "2"; break;
		        		case 'b' : ImeiMaidReady += "2"; break;
		        		case 'C' : ImeiMaidReady += "3"; break;
		        		case 'c' : ImeiMaidReady += "3"; break;
		        		case 'D' : ImeiMaidReady += "4"; break;
		        		case 'd' : ImeiMaidReady += "4"; break;
		        		case 'E' : ImeiMaidReady += "5"; break;
		        		case 'e' : ImeiMaidReady += "5"; break;
		        		case 'F' : ImeiMaidReady += "6"; break;
		        		case 'f' : ImeiMaidReady += "6"; break;
		        		case ' ' : ImeiMaidReady += "5"; break;
		        		case ':' : ImeiMaidReady += "3"; break;
		        		default : ImeiMaidReady += znak;
		        		}
		        	}
	        	
			} catch (Exception e1) {
				try {
					String ImeiMaid = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
					ImeiMaidReady = "";
					for(int i = ImeiMaid.length()-6; i < ImeiMaid.length(); ++i) {
						char znak = ImeiMaid.charAt(i);
						switch (znak) {
						case 'A' : ImeiMaidReady += "1"; break;
						case 'a' : ImeiMaidReady += "1"; break;
						case 'B' : ImeiMaidReady += "2"; break;
						case 'b' : ImeiMaidReady += "2"; break;
						case 'C' : ImeiMaidReady += "3"; break;
						case 'c' : ImeiMaidReady += "3"; break;
						case 'D' : ImeiMaidReady += "4"; break;
						case 'd' : ImeiMaidReady += "4"; break;
						case 'E' : ImeiMaidReady += "5"; break;
						case 'e' : ImeiMaidReady += "5"; break;
						case 'F' : ImeiMaidReady += "6"; break;
						case 'f' : ImeiMaidReady += "6"; break;
						case ' ' : ImeiMaidReady += "5"; break;
						default : ImeiMaidReady += znak; break;
						}
					}
				} catch (Exception e2) {
				
					//W RAZIE CZEGO KOD 6 ZNAKÓW
					
					ImeiMaidReady = "240647";
				}
			}
		}
		
        return ImeiMaidReady;
	}
}
