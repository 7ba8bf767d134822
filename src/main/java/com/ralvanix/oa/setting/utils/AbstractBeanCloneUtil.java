/*
 * Makes a deep copy of an object by writing it with Java serialization into an in-memory byte
 * array and reading a new object back from those bytes. Every object reachable from the source
 * must be Serializable. A null source comes back as null. Any failure while writing, reading or
 * casting is rethrown as an unchecked RuntimeException that wraps the cause.
 */
package com.ralvanix.oa.setting.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public abstract class AbstractBeanCloneUtil {
    public static <T> T deepCopy(T src) throws RuntimeException {
        ByteArrayInputStream input = null ;
        ByteArrayOutputStream baos = null ;
        ObjectOutputStream output = null;
        ObjectInputStream ois = null ;
        try {
            baos = new ByteArrayOutputStream() ;
            output = new ObjectOutputStream(baos) ;
            output.writeObject(src) ;
            output.flush();
            
            input = new ByteArrayInputStream(baos.toByteArray()) ;
            ois = new ObjectInputStream(input) ;
            
            return (T) ois.readObject() ;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }finally {
            try {
                if (output != null) output.close();
            } catch (IOException e) {
                throw new RuntimeException(e) ;
            }
            
            
            try {
                if (ois != null) ois.close();
            } catch (IOException e) {
                throw new RuntimeException(e) ;
            }
           
         
        }
    }
}
