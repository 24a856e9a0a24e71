/*
 * Command-line entry for the suggested-metric CSV import. It needs six arguments, builds Constants
 * from arguments 3 to 5, then hands the path, header flag and batch size to Utility. mainT only
 * joins two fixed strings.
 */
package com;

import db.Constants;

import java.util.ArrayList;

public class AutoSmcMod {

	public static void main(String[] args) {
		if(args.length < 6 ){
			System.out.println("Args Not Found! [ DB File Path, headerBool, BatchSize, DB Name, UserName, PassWD ]");
			return;
		}
		System.out.println("[ Data Migration Started... ]\n");
		
		new Constants(args[3],args[4],args[5]);
		
		Utility.ReadAutoSmcFromSuggSMCfileWriteDB(args[0], Boolean.parseBoolean(args[1]), Integer.parseInt(args[2]));
		System.out.println("\n[ Data Migration Completed... ]");
	}
	
	public static void mainT(String[] args) {
		
		String delimiter = "/";
		
		ArrayList<String> collection = new ArrayList<>();
		
		collection.add("abc");
		collection.add("xcv");
		

		String response = "";
		
		// The loop leaves a trailing delimiter, so abc/xcv/ is printed before the strip and
		// abc/xcv after it.
		for(String s: collection ){
			response +=s+delimiter;
		}
		
		System.out.println("Collection:>"+response+"<");
		
		// strip the trailing delimiter
		response = response.replaceAll("\\"+delimiter+"$", "");
		
		System.out.println("Collection:>"+response+"<");
	}

}
