/*
 * Command-line entry for the incident import. It needs six arguments and builds Constants before
 * Utility reads the file.
 */
package com;

import db.Constants;

public class IncidentMod {

	public static void main(String[] args) {
		if(args.length < 6 ){
			System.out.println("Args Not Found! [ DB File Path, headerBool, BatchSize, DB Name, UserName, PassWD ]");
			return;
		}
		System.out.println("[ Data Migration Started... ]\n");
		
		new Constants(args[3],args[4],args[5]);
		
		// Only the text true, in any case, sets headerBool. A non-numeric batch size throws before
		// the file opens.
		Utility.ReadincidentsFromfileWriteDB(args[0], Boolean.parseBoolean(args[1]), Integer.parseInt(args[2]));
		System.out.println("\n[ Data Migration Completed... ]");
	}

}
