/*
 * Refuses repeat @Dis calls: it keys each call by app id, method signature and selected argument
 * values, and claims that key in the store for the annotation's expiry, answering 429 if it is
 * held. Keys are not released, so repeats stay blocked until expiry even if the method threw.
 */
package com.prinovel.dis.core;

import com.prinovel.dis.commons.annotation.Dis;
import com.prinovel.dis.commons.annotation.DisInclude;
import com.prinovel.dis.commons.constnat.ErrorCode;
import com.prinovel.dis.core.config.DisProperties;
import com.prinovel.dis.store.DisTemplate;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import javax.annotation.Resource;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.http.HttpStatus;
import org.springframework.util.ReflectionUtils;
import org.springframework.web.server.ResponseStatusException;

/**
 * @Description: 拦截 @Dis 方法, 幂等key 未过期时拒绝重复提交
 */
@Aspect
@EnableConfigurationProperties(DisProperties.class)
public class DisAspect {

    @Resource
    private DisProperties disProperties;

    @Resource
    private DisTemplate disTemplate;

    @Around("@annotation(dis)")
    public Object around(ProceedingJoinPoint point, Dis dis) throws Throwable {
        // Off means no key and no store access.
        if (!disProperties.isActive()) {
            return point.proceed();
        }
        Method method = ((MethodSignature) point.getSignature()).getMethod();
        // Method.toString includes the declaring class and parameter types, so overloaded methods
        // get distinct keys.
        StringBuilder key = new StringBuilder(disProperties.getAppId() + ":" + method);
        Object[] args = point.getArgs();
        Parameter[] parameters = method.getParameters();
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // An argument adds to the key itself if its parameter is @DisInclude (null appends
            // "null"), then dis() if it implements Dis, then each @DisInclude field up its class
            // hierarchy. Example: submit("x", Body("a")) yields appId:method:x:a.
            if (parameters[i].isAnnotationPresent(DisInclude.class)) {
                key.append(':').append(arg);
            }
            if (arg instanceof com.prinovel.dis.commons.Dis d) {
                key.append(':').append(d.dis());
            }
            if (arg != null) {
                ReflectionUtils.doWithFields(arg.getClass(), field -> {
                    ReflectionUtils.makeAccessible(field);
                    key.append(':').append(field.get(arg));
                }, field -> field.isAnnotationPresent(DisInclude.class));
            }
        }
        // False means an equal key is still held.
        if (!disTemplate.setNx(key.toString(), method.getName(), dis.expireTime())) {
            throw new ResponseStatusException(HttpStatus.TOO_MANY_REQUESTS, ErrorCode.CODE_OF_TIME_OUT);
        }
        return point.proceed();
    }
}
