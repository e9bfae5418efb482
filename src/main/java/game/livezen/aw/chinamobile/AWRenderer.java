/*
 * Provides the GL renderer whose startup, resizing and drawing are done by native code. The
 * constructor reads a saved config string from private preferences, decrypting it unless it is
 * empty or already plain XML, and looks up the installed package's APK path. The first surface
 * creation hands both to native code and then drops the string. SavePref writes whatever conf
 * holds back to the same key and then nulls it, so a caller must set conf before each save.
 */
package game.livezen.aw.chinamobile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class AWRenderer implements GLSurfaceView.Renderer {
    private static final String CRYPTO_SEED_PASSWORD = "CRYPTO_SEED_PASSWORD_PLACEHOLDER";
    
    public boolean bWork = false;
    public int nStart = 0;
    public boolean bFocus = false;
    public long startTime = System.currentTimeMillis();
    public long endTime;
    private String apkFilePath = null;
    
    public String conf;
    public boolean bLoaded = false;
    
    private Context context;
    private boolean encryption = true;
    /**
     * Throws RuntimeException if the package cannot be found, because native init needs the APK
     * path taken from it.
     */
    public AWRenderer(Context context) {
        this.context = context;
        
        GetPref();
        startTime = System.currentTimeMillis();
        
        PackageManager manager = context.getPackageManager();
        ApplicationInfo info = null;

        try {
            info = manager.getApplicationInfo("game.livezen.aw.chinamobile", 0);
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
            throw new RuntimeException("Unable to locate assets, aborting...");
        }

	// sourceDir is the path of the installed APK file, which is passed to nativeInit on the first
	// surface creation.
	apkFilePath = info.sourceDir;
              
    }

    private void GetPref() {
        SharedPreferences prefs = context.getSharedPreferences("ICarus", context.MODE_PRIVATE);
        conf = prefs.getString("gamedata", "");
        
        // An empty value skips decryption, and a value holding an XML prolog is taken as plain
        // text, such as one stored by the fallback in SavePref.
        if (encryption && conf.length() != 0 && !conf.contains("<?xml version") ) {
            try {
                conf = DESCrypto.decrypt(conf);
            } catch (Exception e) {
                // 데이터를 읽지 못하면 데이터를 조작하였다고 판단, 이용못하게 한다.
            	AlertDialog.Builder dlg = new AlertDialog.Builder(context);
            	dlg.setTitle("알림");
            	dlg.setMessage("해당 프로필에서는 외부에서 데이터 조작이 감지되었기 때문에 이용하실 수 없습니다.");
		dlg.setPositiveButton("확인", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();
			}
		});
		// Consuming the menu, search and back keys means none of them can close the dialog; only
		// the button dismisses it.
		dlg.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialogInterface, int keyCode,
							 KeyEvent event) {
				if( keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK  )
			    	return true;
			    
				return false;
			}   
		});
		
		dlg.show();
                // Clearing conf means native load gets an empty config instead of the unreadable
                // one.
                conf = "";
		
                e.printStackTrace();
            }
        }
        
    }
    
    public void SavePref() {
    	
	// conf 데이터를 저장한다.
        SharedPreferences prf = context.getSharedPreferences("ICarus", context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prf.edit();
        if (encryption) {
            try {
                ed.putString("gamedata", DESCrypto.encrypt(conf));
            } catch (Exception e) {
                // If encryption throws, the plain text is stored instead; GetPref reads it back
                // unchanged only if it contains the XML prolog, otherwise it tries to decrypt it.
                ed.putString("gamedata", conf);
                // 에러시 암호화를 하지 않고 저장해 놓는다.
                e.printStackTrace();
            }
        } else {
            ed.putString("gamedata", conf);
        }
        ed.commit();
        conf = null;
    }
    
    /**
     * Hashes the string's default-charset bytes with SHA-1 and returns 40 lowercase hex digits,
     * zero-padded because BigInteger drops leading zeros; returns null if the algorithm is
     * unavailable.
     */
    private static String getSHA1Hash(String value) {
        MessageDigest algorithm;
        String sha1 = null;
        try {
            algorithm = MessageDigest.getInstance("SHA");
            algorithm.update(value.getBytes());
            BigInteger hash = new BigInteger(1,algorithm.digest());
            sha1 = String.format("%040x", hash);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        
        return sha1;
    }
    
    
    // Renderer Interface
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // The full init and config load happen only while nStart is 0; any other value calls
        // nativeReload, as for a surface recreated after GLSurfaceView gets a new EGL context.
        if( nStart == 0 ) {
	    nativeInit(apkFilePath);
	    nativeLoadConf(conf);
            conf = null;
            bLoaded = true;
        } else {
            nativeReload();
        }
    }

    public void onSurfaceChanged(GL10 gl, int width, int height) {
        nativeResize(width, height);
    }

    public void onDrawFrame(GL10 gl) {
        long start = System.currentTimeMillis();
        nativeRender();
        bWork = true;
        
        long realelapsedTime = System.currentTimeMillis() - start; 
        // Pads each frame to 34 ms, about 29 frames a second: a 10 ms render sleeps 24 ms, while a
        // 40 ms render does not sleep.
        if (realelapsedTime < 34) {
            try {
                Thread.sleep(34 - realelapsedTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }         
    }
    
    // Native Functions
    private static native void nativeInit(String apkFilePath);
    private static native void nativeLoadConf(String conf);
    private static native void nativeResize(int width, int height);
    private static native void nativeRender();
    private static native void nativeClose();
    
    private static native void nativeReload();
}
