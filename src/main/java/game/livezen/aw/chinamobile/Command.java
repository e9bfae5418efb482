/*
 * Lists command codes that convert to and from int, with each number matching the constant's
 * declaration order.
 */
package game.livezen.aw.chinamobile;

public enum Command {
	CMD_NONE,
	CMD_LOADSOUND,
	CMD_SAVE,	
	CMD_SOUNDVALUE,
	CMD_B13,
	CMD_1000,
	CMD_11000,
	CMD_30000,
	CMD_50000,
	CMD_30_WING,
	CMD_100_WING,
	CMD_200_WING,
	CMD_500_WING,
	CMD_CONFIRMNOTI;
	
	
	/**
	 * Maps each constant to its position from 0, for example CMD_SAVE to 2; it reads the argument,
	 * not this.
	 */
	public int getInt(Command Command) {
	    int value = -1;
	    switch (Command) {
		    case CMD_NONE: value = 0;break;
		    case CMD_LOADSOUND: value = 1;break;
		    case CMD_SAVE: value = 2;break;	    
		    case CMD_SOUNDVALUE: value = 3;break;
		    case CMD_B13: value = 4;break;
		    case CMD_1000: value = 5;break;
		    case CMD_11000: value = 6;break;
		    case CMD_30000: value = 7;break;
		    case CMD_50000: value = 8;break;
		    case CMD_30_WING: value = 9;break;
		    case CMD_100_WING: value = 10;break;
		    case CMD_200_WING: value = 11;break;
		    case CMD_500_WING: value = 12;break;	    
		    case CMD_CONFIRMNOTI: value = 13;break;	    		   
	    }
	    
	    return value;
	}
	
	public static Command getEnum(int CMD_NUM) {
		// Indexes the constants by declaration order, so 2 gives CMD_SAVE; a number outside 0 to
		// 13 throws ArrayIndexOutOfBoundsException.
		return Command.class.getEnumConstants()[CMD_NUM];
	}

}
