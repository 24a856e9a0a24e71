package com;

import db.Constants;

/**
 * Entry point that loads an alert file into the database named by the last three arguments.
 */
public class AlertMod {

	public static void main(String[] args) {
		if(args.length < 6 ){
			System.out.println("Args Not Found! [ DB File Path, headerBool, BatchSize, DB Name, UserName, PassWD ]");
			return;
		}
		System.out.println("[ Data Migration Started... ]\n");
		
		// DB name, user and password go into Constants before any row is written.
		new Constants(args[3],args[4],args[5]);
		
		Utility.ReadAlertsFromfileWriteDB(args[0], Boolean.parseBoolean(args[1]), Integer.parseInt(args[2]));
		System.out.println("\n[ Data Migration Completed... ]");
	}

}
