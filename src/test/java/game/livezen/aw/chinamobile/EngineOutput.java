package game.livezen.aw.chinamobile;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/** Keeps the lines that the engine stand-in writes to System.err, and still shows them. */
final class EngineOutput extends OutputStream {
	private final PrintStream original = System.err;
	private final ByteArrayOutputStream kept = new ByteArrayOutputStream();

	EngineOutput() {
		System.setErr(new PrintStream(this, true));
	}

	@Override
	public synchronized void write(int b) {
		original.write(b);
		kept.write(b);
	}

	/** The engine calls written so far, and restores System.err. */
	synchronized List<String> lines() {
		System.setErr(original);
		List<String> lines = new ArrayList<String>();
		for (String line : kept.toString().split("\n"))
			if (line.startsWith("native"))
				lines.add(line);
		return lines;
	}
}
