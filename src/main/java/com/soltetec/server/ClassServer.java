package com.soltetec.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * A small HTTP server that hands out class files, so that RMI clients can load
 * the classes named in the server's codebase.  It answers GET requests for
 * "/<class path>.class" with the bytes that getBytes gives for that class.
 */
public abstract class ClassServer implements Runnable {
    private ServerSocket server;

    /**
     * Listens on the given port, each connection on a thread of its own.
     *
     * @param port the port to listen on
     */
    protected ClassServer(int port) throws IOException {
        server = new ServerSocket(port);
        new Thread(this, "ClassServer").start();
    }

    /**
     * Returns the bytes of the class file of the given class.
     *
     * @param className the class name, with dots between its parts
     * @exception ClassNotFoundException if there is no such class
     */
    public abstract byte[] getBytes(String className)
        throws IOException, ClassNotFoundException;

    public void run() {
        for (;;) {
            final Socket socket;
            try {
                socket = server.accept();
            } catch (IOException e) {
                return;
            }
            new Thread("ClassServer connection") {
                public void run() {
                    answer(socket);
                }
            }.start();
        }
    }

    private void answer(Socket socket) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "ISO-8859-1"));
            OutputStream out = socket.getOutputStream();
            String line = in.readLine();
            String[] request = line == null ? new String[0] : line.split(" ");
            byte[] bytes = null;
            String status = "404 Not Found";
            if (request.length < 2 || !request[0].equals("GET") || !request[1].endsWith(".class")) {
                status = "400 Bad Request";
            } else {
                String path = request[1].substring(1, request[1].length() - ".class".length());
                try {
                    bytes = getBytes(path.replace('/', '.'));
                    status = "200 OK";
                } catch (ClassNotFoundException e) {
                }
            }
            out.write(("HTTP/1.0 " + status + "\r\nContent-Length: " + (bytes == null ? 0 : bytes.length)
                + "\r\nContent-Type: application/java\r\n\r\n").getBytes("ISO-8859-1"));
            if (bytes != null)
                out.write(bytes);
            out.flush();
        } catch (IOException e) {
        } finally {
            try {
                socket.close();
            } catch (IOException e) {
            }
        }
    }
}
